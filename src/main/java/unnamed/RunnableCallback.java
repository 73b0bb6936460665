package unnamed;

import android.window.OnBackInvokedCallback;

/** Merged back callback; kind 3 runs its action. */
public final class RunnableCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Runnable action;

    public RunnableCallback(int kind, Runnable action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onBackInvoked() {
        action.run();
    }
}
