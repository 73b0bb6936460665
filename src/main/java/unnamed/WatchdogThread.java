/*
 * Loops forever: while holding WatchdogTimeout.lock it takes the next due timeout from
 * TypedHandler.awaitTimeout, then calls timedOut after unlocking, so callbacks never run under the
 * lock.
 */
package unnamed;

/** Fires timeouts as they come due; ends after a minute with none queued. */
public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            WatchdogTimeout due;
            WatchdogTimeout.lock.lock();
            try {
                due = TypedHandler.awaitTimeout();
                // Receiving the idle sentinel clears it and ends the thread; an interrupt restarts
                // the wait, and a null result fires nothing.
                if (due == WatchdogTimeout.idleSentinel) {
                    WatchdogTimeout.idleSentinel = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                continue;
            } finally {
                WatchdogTimeout.lock.unlock();
            }
            if (due != null) {
                due.timedOut();
            }
        }
    }
}
