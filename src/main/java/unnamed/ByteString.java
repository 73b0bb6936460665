package unnamed;

/** An immutable sequence of bytes; the text it was encoded from, when known, is kept in utf8. */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    public final byte[] data;
    /**
     * Not part of equals or hashCode; instances with equal data are equal whatever utf8 holds.
     */
    public String utf8;

    public ByteString(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && java.util.Arrays.equals(data, ((ByteString) other).data);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(data);
    }
}
