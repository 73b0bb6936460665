/*
 * Reads fixed-size fields from an input stream, insisting on every requested byte. readInt fills a
 * four-byte array shared by all readers and assembles it low byte first, so bytes 01 02 03 04 give
 * 0x04030201.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Reads a RIFF chunk's little-endian fields from a stream. */
public final class ChunkReader {
    private static final byte[] buffer = new byte[4];
    public final InputStream in;

    public ChunkReader(InputStream in) {
        this.in = in;
    }

    /** The shared scratch buffer of four bytes. */
    public static byte[] ensureBytes() {
        return buffer;
    }

    public int readInt() throws IOException {
        byte[] bytes = ensureBytes();
        read(bytes, 0, 4);
        return (bytes[0] & 0xFF) | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
    }

    /**
     * Loops because a stream may return fewer bytes than asked; a -1 before length bytes arrive
     * throws EOFException, leaving the bytes read so far in place.
     */
    public void read(byte[] bytes, int offset, int length) throws IOException {
        int done = 0;
        while (done < length) {
            int count = in.read(bytes, offset + done, length - done);
            if (count < 0) {
                throw new EOFException();
            }
            done += count;
        }
    }
}
