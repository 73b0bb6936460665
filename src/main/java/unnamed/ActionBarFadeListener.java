package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/** Merged animator listener; kind 0 is the action-mode bar's fade: shown at the start, kept and released at the end. */
public final class ActionBarFadeListener implements ViewPropertyAnimatorListener {
    public final int kind;
    public final Object target;

    public ActionBarFadeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The bar is made visible when the animation starts.
     */
    @Override
    public void onAnimationStart(View view) {
        ((DelayedViewAction) target).ownerCtx.actionModeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(View view) {
        // Full alpha is the end state; dropping the listener and the animator releases this fade.
        AppCompatDelegateImpl owner = ((DelayedViewAction) target).ownerCtx;
        owner.actionModeView.setAlpha(1.0f);
        owner.fadeAnim.setListener(null);
        owner.fadeAnim = null;
    }

    /**
     * A cancel leaves the bar as it is.
     */
    @Override
    public void onAnimationCancel(View view) {
    }
}
