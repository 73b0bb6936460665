/*
 * Holds a shared empty byte array and a UTF-8 charset, and folds a long into an int hash.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteArrays {
    public static final byte[] EMPTY_BYTES;
    public static final Charset UTF8 = Charset.forName("UTF-8");

    static {
        Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
        byte[] bArr = new byte[0];
        EMPTY_BYTES = bArr;
        ByteBuffer.wrap(bArr);
        int length = EMPTY_BYTES.length;
        // Any ProtoParseException from the length checks on the empty array is rethrown as
        // IllegalArgumentException, which aborts class initialization.
        try {
            if (length < 0) {
                throw ProtoParseException.negativeLength();
            }
            int i2 = 0 - 0;
            if (i2 + length < 0) {
                throw ProtoParseException.lengthOverflow();
            }
            if (i2 + length > Integer.MAX_VALUE) {
                throw ProtoParseException.limitExceeded();
            }
        } catch (ProtoParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * XORs the high 32 bits into the low 32 and truncates; e.g. 0x100000001 gives 1 ^ 1 = 0.
     */
    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }
}
