/*
 * Throws ArithmeticException when the rounding mode is UNNECESSARY but the result would need
 * rounding. The caller passes in whether the value was exact.
 */
package unnamed;

/** Guava's math checks. */
public final class MathPreconditions {
    private MathPreconditions() {}

    public static void checkRoundingUnnecessary(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
