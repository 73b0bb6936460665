package unnamed;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/** Material's curves by kind: 0 ease out (linear out, slow in), 1 ease in (fast out, linear in), 2 fast out, slow in. */
public final class CurveInterpolator implements Interpolator {
    public static final int DEFAULT_CURVE = 2;
    private final Interpolator curve;

    public CurveInterpolator(int kind) {
        // Any kind other than 0 or 1, DEFAULT_CURVE 2 included, gets fast out, slow in.
        this.curve = kind == 0 ? new LinearOutSlowInInterpolator()
                : kind == 1 ? new FastOutLinearInInterpolator() : new FastOutSlowInInterpolator();
    }

    @Override
    public float getInterpolation(float input) {
        // Delegates unchanged, so input and output follow the chosen curve.
        return curve.getInterpolation(input);
    }
}
