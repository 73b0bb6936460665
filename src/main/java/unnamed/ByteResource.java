/*
 * Holds a byte array and returns that same array from get.
 */
package unnamed;

/** A resource of bytes. */
public final class ByteResource implements ResourceHolder {
    private final byte[] bytes;

    public ByteResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
