/*
 * Decodes protocol buffer wire values from a byte array through one forward cursor; every read
 * moves position past its bytes, so reads must follow the data's field order, and running past the
 * end throws ProtoParseException.
 */
package unnamed;

/** Reads protocol buffer wire data. */
public final class CodedInput {
    private final byte[] bytes;
    private int position;

    public CodedInput(byte[] bytes) {
        this.bytes = bytes;
    }

    public boolean isAtEnd() {
        return position >= bytes.length;
    }

    public long readVarint() throws ProtoParseException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position >= bytes.length) {
                throw ProtoParseException.truncated();
            }
            byte b = bytes[position++];
            // Each byte adds its low 7 bits at the next shift, so bytes 0xAC 0x02 give 44 | (2 <<
            // 7) = 300.
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        // Reached only after ten bytes that all have the continuation bit set.
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }

    public long readFixed(int size) throws ProtoParseException {
        if (position + size > bytes.length) {
            throw ProtoParseException.truncated();
        }
        long value = 0;
        for (int i = 0; i < size; i++) {
            // Little-endian: byte i fills bits 8*i and up.
            value |= (long) (bytes[position++] & 0xFF) << (8 * i);
        }
        return value;
    }

    public byte[] readLengthDelimited() throws ProtoParseException {
        long length = readVarint();
        if (length < 0) {
            throw ProtoParseException.negativeLength();
        }
        if (position + length > bytes.length) {
            throw ProtoParseException.truncated();
        }
        byte[] value = java.util.Arrays.copyOfRange(bytes, position, position + (int) length);
        position += (int) length;
        return value;
    }
}
