package unnamed;

import java.util.Arrays;

/**
 * Value key over a byte array plus an offset and length.
 */
public final class ByteKey {

    public final int type;
    public final byte[] payload;

    public final int offset;

    public final int length;

    public ByteKey(int type, int offset, int length, byte[] payload) {
        this.type = type;
        this.payload = payload;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;

        // Equality compares the whole payload array, not just the offset..length range, so keys
        // over different arrays with equal windows differ.
        if (this != other) {
            if (other != null && ByteKey.class == other.getClass()) {

                ByteKey key = (ByteKey) other;

                if (
                        this.type == key.type
                        &&
                        this.offset == key.offset
                        && this.length == key.length
                        && Arrays.equals(this.payload, key.payload)){
                    result = true;
                }
                 return result;
            } else {
                return result;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.type;

        // Mixes the same four fields that equals compares, so equal keys hash equally.
        return ((hash * 31 + Arrays.hashCode(this.payload)) * 31 + this.offset) * 31 + this.length;
    }
}
