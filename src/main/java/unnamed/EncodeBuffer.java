/*
 * Appends bytes and UTF-8 text to a growing stream and reads them back from a separate read
 * position, through a cached array copy of the stream.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** A byte buffer written at its end and read from its start, text as UTF-8. */
public final class EncodeBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private byte[] readable = new byte[0];
    private int readPosition;

    /**
     * Comparing lengths suffices because the stream only grows, so a write made after a read makes
     * the next read copy the array again.
     */
    private byte[] data() {
        if (readable.length != bytes.size()) {
            readable = bytes.toByteArray();
        }
        return readable;
    }

    public void writeByte(int b) {
        bytes.write(b);
    }

    public void writeText(String text) {
        byte[] encoded = text.getBytes(StandardCharsets.UTF_8);
        bytes.write(encoded, 0, encoded.length);
    }

    /** Writes text[start, end). */
    public void writeUtf8Range(int start, int end, String text) {
        writeText(text.substring(start, end));
    }

    public void writeCodePoint(int codePoint) {
        // Character.toChars yields two chars for a supplementary code point, so it is encoded as
        // one four-byte UTF-8 sequence.
        writeText(new String(Character.toChars(codePoint)));
    }

    public boolean exhausted() {
        return readPosition >= data().length;
    }

    public byte readByte() {
        return data()[readPosition++];
    }

    /** Reads the unread bytes as text. */
    public String readText() {
        byte[] data = data();
        String text = new String(data, readPosition, data.length - readPosition, StandardCharsets.UTF_8);
        readPosition = data.length;
        return text;
    }
}
