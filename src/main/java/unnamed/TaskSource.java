/*
 * Completes a task at most once under lock, by result or by cancellation, then runs and discards
 * the queued listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A task completed once, by a result, an exception or cancellation; then its listeners run. */
public final class TaskSource extends Task {
    public final Object lock = new Object();
    public final List<CompletionCallback> listeners = new ArrayList<>();
    public boolean completed;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public boolean trySetResult(Object result) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.result = result;
            // Wakes any thread waiting on lock for completion.
            lock.notifyAll();
        }
        // Listeners run after the lock is released, so a callback can touch this task without
        // holding the lock.
        flushListeners();
        return true;
    }

    public boolean trySetCanceled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            canceled = true;
            lock.notifyAll();
        }
        flushListeners();
        return true;
    }

    public void flushListeners() {
        List<CompletionCallback> toRun;
        synchronized (lock) {
            // Copying then clearing under the lock means each queued listener runs once, even if
            // flushListeners is called again.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompletionCallback listener : toRun) {
            listener.onComplete(this);
        }
    }
}
