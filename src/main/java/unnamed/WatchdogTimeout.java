package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/** A timeout the watchdog thread fires when its time comes; the queue holds those waiting, earliest first. */
public class WatchdogTimeout {
    /**
     * Shared by every timeout; the watchdog thread holds it while taking the next one due.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final long idleTimeoutMillis = 60_000L;
    /**
     * 60,000 ms, which is 60,000,000,000 ns.
     */
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    public static final TimeoutHeap queue = new TimeoutHeap();
    public static WatchdogTimeout idleSentinel;

    public long timeoutAt;
    public long deadlineNanoTime;
    public int index = -1;
    /** 0 idle, 2 timed out. */
    public int state;

    public long deadlineNanoTime() {
        return deadlineNanoTime;
    }

    /** Called on the watchdog thread when the timeout fires. */
    protected void timedOut() {
    }
}
