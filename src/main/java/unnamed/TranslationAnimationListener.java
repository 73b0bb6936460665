package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.lorvilix.app.R;

/**
 * Follows a translation animation: a cancelled one stores where the view stood, as transition_position on the
 * captured view, for the next animation to start there; when the transition ends, the view returns to its
 * terminal translation.
 */
public final class TranslationAnimationListener extends AnimatorListenerAdapter {
    private final View view;
    /**
     * The tag goes on movingView, but the position is read from view.
     */
    private final View movingView;
    private final float terminalX;
    private final float terminalY;

    public TranslationAnimationListener(View view, View movingView, float terminalX, float terminalY) {
        this.view = view;
        this.movingView = movingView;
        this.terminalX = terminalX;
        this.terminalY = terminalY;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Stores the rounded offset from the terminal translation: left 100, translation 30.6 and
        // terminal 20 give 111.
        movingView.setTag(R.id.transition_position, new int[]{
                Math.round(view.getLeft() + view.getTranslationX() - terminalX),
                Math.round(view.getTop() + view.getTranslationY() - terminalY)});
    }

    public void onTransitionEnd() {
        // Setting the terminal values drops whatever translation the animation had reached.
        view.setTranslationX(terminalX);
        view.setTranslationY(terminalY);
    }
}
