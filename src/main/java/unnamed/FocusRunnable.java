package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Merged view runnable; kind 0 shows the soft keyboard for its view. */
public final class FocusRunnable implements Runnable {
    /**
     * Stored as given; neither the view nor the kind is checked here.
     */
    public final View view;
    public final int kind;

    public FocusRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /**
     * Ignores kind, so every instance asks the input method manager to show the keyboard for its
     * view.
     */
    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }
}
