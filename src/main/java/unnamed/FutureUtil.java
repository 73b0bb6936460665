/*
 * Wraps a value already in hand in a new PendingResult.
 */
package unnamed;

public final class FutureUtil {
    private FutureUtil() {}

    public static PendingResult immediate(Object value) {
        return new PendingResult(value);
    }
}
