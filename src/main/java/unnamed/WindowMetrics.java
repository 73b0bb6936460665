package unnamed;

/** A window's metrics: its bounds and density. */
public final class WindowMetrics {
    public final WindowBounds bounds;
    /**
     * Stored as given; the bounds are not scaled by it.
     */
    public final float density;

    public WindowMetrics(WindowBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
