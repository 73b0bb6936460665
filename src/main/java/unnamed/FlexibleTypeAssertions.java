/*
 * Throws an AssertionError when the two bound constructors differ. The throw is explicit, so it
 * happens whether or not JVM assertions are enabled.
 */
package unnamed;

public final class FlexibleTypeAssertions {
    private FlexibleTypeAssertions() {}

    /** A flexible type's bounds must share their constructor. */
    public static void assertSameConstructor(Object lowerConstructor, Object upperConstructor) {
        if (!lowerConstructor.equals(upperConstructor)) {
            throw new AssertionError("DNN can't be built from flexible type with different constructors");
        }
    }
}
