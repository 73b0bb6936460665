package unnamed;

/** Copies a byte range. */
public interface ByteRangeCopier {
    byte[] c(byte[] source, int offset, int byteCount);
}
