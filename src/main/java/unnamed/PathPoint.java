package unnamed;

/** A point of a parsed SVG path, unscaled. */
public final class PathPoint {
    public final float x;
    public final float y;

    public PathPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
