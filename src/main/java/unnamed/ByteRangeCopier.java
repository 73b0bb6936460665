package unnamed;

/** Copies a byte range. */
public interface ByteRangeCopier {
    byte[] copyOfRange(byte[] source, int offset, int byteCount);
}
