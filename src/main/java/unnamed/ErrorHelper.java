/*
 * Throws an exception whose message is the given text; the two-argument helpers append the value's
 * string form to it.
 */
package unnamed;

public final class ErrorHelper {
    private ErrorHelper() {}

    public static void illegalArgument(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void unsupported(String message, Object value) {
        throw new UnsupportedOperationException(message + value);
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
