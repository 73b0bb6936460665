package unnamed;

/** Range checks. */
public final class rl {
    private rl() {}

    /** Fails unless offset and byte count lie within size. */
    public static void f(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
