package unnamed;

/** An immutable sequence of bytes; the text it was encoded from, when known, is kept in w. */
public final class c40 {
    public static final c40 x = new c40(new byte[0]);
    public final byte[] data;
    public String w;

    public c40(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c40 && java.util.Arrays.equals(data, ((c40) other).data);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(data);
    }
}
