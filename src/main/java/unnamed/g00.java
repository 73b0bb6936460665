package unnamed;

/** A window's bounds. */
public final class g00 {
    public final android.graphics.Rect bounds;

    public g00(android.graphics.Rect bounds) {
        this.bounds = bounds;
    }
}
