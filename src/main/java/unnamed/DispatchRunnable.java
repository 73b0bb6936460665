/*
 * Runs one of several deferred actions, chosen by kind, against a target object whose type depends
 * on that kind. Each case casts target to the type it needs, so a kind paired with the wrong
 * target fails with ClassCastException when run.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Fixes kind at 4 with the BitmapResult as target.
     */
    public DispatchRunnable(ClientManager clientManager, BitmapResult bitmapResult) {
        this.kind = 4;
        this.target = bitmapResult;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SuspendableConnection) this.target).suspend(0);
                return;
            case 1:
                ((ApiConnection) this.target).connect();
                return;
            case 2:
                // Kind 2 reaches the client through the logger's connection and passes a reason
                // naming the client's class.
                ApiClient client = ((ApiConnection) ((ModuleLogger) this.target).connection).client;
                String name = client.getClass().getName();
                client.disconnect(name.concat(" disconnecting because it was signed out."));
                return;
            case 3:
                ApiHandler handler = (ApiHandler) this.target;
                handler.callbacks.deliver(new ConnectionOutcome(4));
                return;
            case 4:
                throw null;
            case 5:
                WakeLockHolder wakeLock = (WakeLockHolder) this.target;
                Object obj = wakeLock.lock;
                synchronized (obj) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.release();
                        // If the lock is still held after one release, count is forced to 1 before
                        // releaseAll.
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1;
                            wakeLock.releaseAll();
                        }
                    }
                }
                return;
            case 6:
                IOException exception = new IOException("TIMEOUT");
                // The warning is logged only when tryFail reports success.
                if (((TaskCompletion) this.target).tryFail(exception)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            // Kinds 7 and above, and negative kinds, complete the listener while holding the
            // wrapper's lock.
            default:
                synchronized (((SynchronizedListener) this.target).lock) {
                    ((CompletionListener) ((SynchronizedListener) this.target).listener).complete();
                }
                return;
        }
    }

    public DispatchRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
