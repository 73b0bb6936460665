/*
 * Runs tasks on the Android main thread by posting each one to a handler bound to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Merged executor; runs tasks on the main thread. */
public final class FallbackExecutor implements Executor {
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public FallbackExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        // Returns at once; the task runs on a later pass of the main loop, in posting order, even
        // when execute is called from the main thread.
        handler.post(task);
    }
}
