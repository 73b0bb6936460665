package unnamed;

import android.view.View;

/** What a transition captured of a view. */
public final class TransitionState {
    /**
     * Only the view reference is held; nothing about its state is copied.
     */
    public final View view;

    public TransitionState(View view) {
        this.view = view;
    }
}
