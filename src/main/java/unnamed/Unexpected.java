/*
 * Two helpers that each throw IllegalStateException with a fixed message: lost React context, or
 * pooled bitmap not reused.
 */
package unnamed;

public final class Unexpected {
    private Unexpected() {}

    public static void contextUnavailable() {
        throw new IllegalStateException("The React context is no longer available");
    }

    public static void bitmapReuseFailed() {
        throw new IllegalStateException("The decoder did not reuse the pooled bitmap");
    }
}
