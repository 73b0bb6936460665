package unnamed;

/** Copies a byte range. */
public interface zm0 {
    byte[] c(byte[] source, int offset, int byteCount);
}
