/*
 * Two static helpers, each of which always throws IllegalArgumentException with the given message
 * and never returns.
 */
package unnamed;

public final class Arguments {
    private Arguments() {}

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void rejectEmpty(String message) {
        throw new IllegalArgumentException(message);
    }
}
