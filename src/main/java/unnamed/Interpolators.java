/*
 * Keeps shared interpolator instances as static fields alongside static helpers that blend two
 * values. lerp blends by a given fraction, interpolateClamped first locates an input value between
 * two edges, and lerpRound does the same for integers with rounding.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/** A pile of standard interpolators. */
public abstract class Interpolators {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final CurveInterpolator EASE_IN = new CurveInterpolator(1);
    public static final CurveInterpolator EASE_OUT = new CurveInterpolator(0);
    public static final CurveInterpolator FAST_OUT_SLOW_IN = new CurveInterpolator(CurveInterpolator.DEFAULT_CURVE);
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public static float lerp(float startValue, float endValue, float fraction) {
        return InterpolationMath.scaleAdd(endValue, startValue, fraction, startValue);
    }

    /**
     * Example: edges 10 and 20 with value 15 give fraction (15 - 10) / (20 - 10) = 0.5. Because
     * both edge checks come first, equal edges never reach the division.
     */
    public static float interpolateClamped(float startValue, float endValue, float edgeValue1, float edgeValue2, float value) {
        if (value <= edgeValue1) {
            return startValue;
        }
        if (value >= edgeValue2) {
            return endValue;
        }
        return lerp(startValue, endValue, (value - edgeValue1) / (edgeValue2 - edgeValue1));
    }

    /**
     * Example: fraction 0.5, start 10 and end 15 give round(2.5) = 3, plus 10 = 13, since
     * Math.round rounds halves up.
     */
    public static int lerpRound(float fraction, int startValue, int endValue) {
        return Math.round(fraction * (endValue - startValue)) + startValue;
    }
}
