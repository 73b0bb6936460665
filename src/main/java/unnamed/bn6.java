package unnamed;

/** A slice of a byte array: its offset (a), limit (b) and data (c). */
public final class bn6 {
    public final int a;
    public final int b;
    public final byte[] c;

    public bn6(byte[] data, int offset, int limit) {
        this.c = data;
        this.a = offset;
        this.b = limit;
    }
}
