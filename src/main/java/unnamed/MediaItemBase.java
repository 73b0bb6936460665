/*
 * Holds one playlist segment's values in public final fields set once by the constructor, with no
 * setters. The parent field points to another MediaItemBase, so segments can be linked to an
 * enclosing one.
 */
package unnamed;

/** A playlist segment: its URI, parent, duration, index, start, format, keys and byte range. */
public abstract class MediaItemBase {
    public final String uri;
    public final MediaItemBase parent;
    public final long duration;
    public final int index;
    public final long startTime;
    public final EncryptionFormat format;
    public final String firstAttribute;
    public final String secondAttribute;
    public final long rangeStart;
    public final long rangeLength;
    public final boolean flag;

    /**
     * Stores every argument as given, with no checks, so a null uri or format and any negative
     * range values are kept unchanged.
     */
    public MediaItemBase(String uri, MediaItemBase parent, long duration, int index, long startTime, EncryptionFormat format, String firstAttribute,
            String secondAttribute, long rangeStart, long rangeLength, boolean flag) {
        this.uri = uri;
        this.parent = parent;
        this.duration = duration;
        this.index = index;
        this.startTime = startTime;
        this.format = format;
        this.firstAttribute = firstAttribute;
        this.secondAttribute = secondAttribute;
        this.rangeStart = rangeStart;
        this.rangeLength = rangeLength;
        this.flag = flag;
    }
}
