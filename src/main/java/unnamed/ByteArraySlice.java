package unnamed;

/** A slice of a byte array: its offset (a), limit (b) and data (c). */
public final class ByteArraySlice {
    public final int a;
    public final int b;
    public final byte[] c;

    public ByteArraySlice(byte[] data, int offset, int limit) {
        this.c = data;
        this.a = offset;
        this.b = limit;
    }
}
