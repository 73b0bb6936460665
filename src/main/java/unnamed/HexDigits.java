/*
 * Uppercase hex digit characters, where index 0 to 15 gives that nibble's digit.
 */
package unnamed;

public final class HexDigits {
    private HexDigits() {}

    public static final char[] DIGITS = "0123456789ABCDEF".toCharArray();
}
