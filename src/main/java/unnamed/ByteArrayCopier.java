package unnamed;

/** Copies a byte range. */
public interface ByteArrayCopier {
    /**
     * Returns the bytes from offset up to offset + byteCount; offset 2, byteCount 3 gives
     * source[2..4].
     */
    byte[] copyFrom(byte[] source, int offset, int byteCount);
}
