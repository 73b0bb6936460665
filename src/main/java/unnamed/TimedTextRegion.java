/*
 * Holds a region's placement, size and text size in mutable public fields. The constructor takes
 * placement and size only.
 */
package unnamed;

/** A TTML region: where its cues go and how large their text is. */
public final class TimedTextRegion {
    public float position;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float width;
    public float height;
    public int verticalType;
    public float textSize;
    public int textSizeType;

    public TimedTextRegion(float position, float line, int lineType, int lineAnchor, float width, float height) {
        this.position = position;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.width = width;
        this.height = height;
        // These three are not constructor arguments. They start at the lowest values of their
        // types, Integer.MIN_VALUE and -3.4028235E38F, until a caller assigns the public fields.
        this.verticalType = Integer.MIN_VALUE;
        this.textSize = -3.4028235E38F;
        this.textSizeType = Integer.MIN_VALUE;
    }
}
