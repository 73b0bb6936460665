/*
 * The standard Base64 alphabet as US-ASCII bytes: the byte at index i encodes the six-bit value i.
 */
package unnamed;

/** The Base64 alphabet. */
public final class Base64Alphabet {
    private Base64Alphabet() {}

    public static final byte[] BYTES = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
}
