package unnamed;

/** A byte array read from a position up to a limit (media3's ParsableByteArray). */
public final class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes(int limit) {
        // Position starts at 0, and the whole array is readable.
        this.data = new byte[limit];
        this.limit = limit;
    }

    /** Grows to the limit, keeping the bytes already there. */
    public void reset(int limit) {
        // Only grows, never shrinks. New bytes from copyOf are zero, and a large enough array
        // keeps its old bytes.
        if (data.length < limit) {
            data = java.util.Arrays.copyOf(data, limit);
        }
        // Reading starts again from the start.
        this.position = 0;
        this.limit = limit;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int bytesLeft() {
        // With limit 10 and position 4, this is 6.
        return limit - position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedInt24() {
        // Java evaluates operands left to right, so the bytes are read in order, most significant
        // first. & 0xFF stops signed bytes from spreading sign bits. For example, 01 02 03 gives
        // 66051. The result is always in 0..16777215, and position advances by 3.
        return (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public int readInt() {
        // Big-endian. A first byte of 0x80 or more gives a negative int, so FF FF FF FF is -1.
        return (data[position++] & 0xFF) << 24 | (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    /** Four bytes of 7 bits each, most significant first. */
    public int readSynchSafeInt() {
        // The top bit of each byte is dropped, leaving 28 bits in 0..268435455. For example, 00 00
        // 02 01 gives 2 << 7 | 1 = 257.
        return (data[position++] & 0x7F) << 21 | (data[position++] & 0x7F) << 14 | (data[position++] & 0x7F) << 7 | (data[position++] & 0x7F);
    }
}
