/*
 * Wraps a window's bounds; the field keeps the caller's Rect instance.
 */
package unnamed;

/** A window's bounds. */
public final class WindowBounds {
    public final android.graphics.Rect bounds;

    public WindowBounds(android.graphics.Rect bounds) {
        this.bounds = bounds;
    }
}
