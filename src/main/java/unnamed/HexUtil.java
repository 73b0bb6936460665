package unnamed;

public final class HexUtil {
    private HexUtil() {}

    /** The ASCII hex digit's value, or -1 when it is not one. */
    public static int decodeHexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            // Lowercase and uppercase both decode; for example, 'b' and 'B' both give 11.
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }
}
