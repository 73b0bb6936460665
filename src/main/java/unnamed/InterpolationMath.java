/*
 * Holds one float arithmetic helper.
 */
package unnamed;

public final class InterpolationMath {
    private InterpolationMath() {}

    /** (a - b) * fraction + c. */
    public static float scaleAdd(float a, float b, float fraction, float c) {
        // Example: (10 - 4) * 0.5 + 4 gives 7.
        return (a - b) * fraction + c;
    }
}
