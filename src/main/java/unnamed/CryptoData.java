/*
 * Holds a sample's crypto settings in final fields and gives them value semantics: equality and
 * hash cover all four fields, the key by its contents through Arrays. Two instances built from
 * separate but equal key arrays are equal and hash alike, so they can serve as map keys.
 */
package unnamed;

import java.util.Arrays;

/**
 * A sample's crypto data: its mode, key, and the counts of encrypted and clear blocks.
 */
public final class CryptoData {

    public final int cryptoMode;
    public final byte[] encryptionKey;

    public final int encryptedBlocks;

    public final int clearBlocks;

    public CryptoData(int cryptoMode, int encryptedBlocks, int clearBlocks, byte[] encryptionKey) {
        this.cryptoMode = cryptoMode;
        this.encryptionKey = encryptionKey;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;

        // Equality compares the whole key array, so equal keys held in different arrays still match.
        if (this != other) {
            // Exact class match, so null or any other type gives false; Arrays.equals also treats
            // two null keys as equal.
            if (other != null && CryptoData.class == other.getClass()) {

                CryptoData key = (CryptoData) other;

                if (
                        this.cryptoMode == key.cryptoMode
                        &&
                        this.encryptedBlocks == key.encryptedBlocks
                        && this.clearBlocks == key.clearBlocks
                        && Arrays.equals(this.encryptionKey, key.encryptionKey)){
                    result = true;
                }
                 return result;
            } else {
                return result;
            }
        }
        // Reached only when other is this same instance.
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.cryptoMode;

        // Fields are hashed in the order mode, key, encrypted, clear, with multiplier 31 and int
        // overflow wrapping; mode 1, key hash 0, 9 encrypted and 1 clear give ((1*31+0)*31+9)*31+1
        // = 30071.
        return ((hash * 31 + Arrays.hashCode(this.encryptionKey)) * 31 + this.encryptedBlocks) * 31 + this.clearBlocks;
    }
}
