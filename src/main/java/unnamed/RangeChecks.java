package unnamed;

/** Range checks. */
public final class RangeChecks {
    private RangeChecks() {}

    /** Fails unless offset and byte count lie within size. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two is negative when either one is, so one test covers both. Writing size -
        // offset avoids the overflow that offset + byteCount could hit.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** Fails when the end lies past the size. */
    public static void checkEndIndex(int end, int size) {
        // end == size passes, because the end is exclusive.
        if (end > size) {
            throw new ArrayIndexOutOfBoundsException("endIndex (" + end + ") > size (" + size + ")");
        }
    }
}
