package unnamed;

/** A slice of a byte array: its offset, limit and data. */
public final class ByteArraySlice {
    public final int offset;
    public final int limit;
    public final byte[] data;

    /**
     * Keeps the array itself, not a copy, so later writes to it show through the slice.
     */
    public ByteArraySlice(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
