/*
 * Throws a NullPointerException with the given message, so a call never returns normally.
 */
package unnamed;

public final class Nulls {
    private Nulls() {}

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }
}
