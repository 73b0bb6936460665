/*
 * A fixed buffer size, counted in bytes.
 */
package unnamed;

/** A buffer size. */
public final class BufferSize {
    public final int bytes;

    public BufferSize(int bytes) {
        this.bytes = bytes;
    }
}
