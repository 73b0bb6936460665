package unnamed;

/** One element of a parsed SVG path: its type (1 curve, 3 move, 4 line) and its points. */
public final class PathCommand {
    public final int type;
    public final PathPoint[] points;

    /**
     * The array is kept, not copied.
     */
    public PathCommand(int type, PathPoint[] points) {
        this.type = type;
        this.points = points;
    }
}
