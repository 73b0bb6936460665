package unnamed;

/** Markers of a channel's segment list. */
public final class SegmentSymbols {
    private SegmentSymbols() {}

    /** Stands where a segment would be once the list is closed. */
    public static final Object CLOSED = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };
}
