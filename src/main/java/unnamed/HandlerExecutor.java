/*
 * Adapts an Android Handler to Executor, so each submitted task is posted to run on the handler's
 * thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Handler handler;

    public HandlerExecutor(Handler handler, int i) {
        this.kind = i;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Both branches post the runnable the same way, so kind does not change what execute does.
        switch (this.kind) {
            case 0:
                this.handler.post(runnable);
                return;
            default:
                this.handler.post(runnable);
                return;
        }
    }
}
