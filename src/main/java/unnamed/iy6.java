package unnamed;

/** A window's metrics: its bounds and density. */
public final class iy6 {
    public final g00 bounds;
    public final float density;

    public iy6(g00 bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
