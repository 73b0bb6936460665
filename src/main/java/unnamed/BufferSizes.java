/*
 * Holds the default buffer size: 16384 bytes, which is 16 KiB.
 */
package unnamed;

public final class BufferSizes {
    private BufferSizes() {}

    public static final BufferSize DEFAULT = new BufferSize(16384);
}
