/*
 * Cache key for one frame of an animated image, pairing a base key with a frame index. Equality
 * and hashing use both parts, while URI matching goes to the base key. The key exposes no URI
 * string and reports its result as not cacheable.
 */
package unnamed;

import android.net.Uri;

public final class AnimatedFrameCacheKey implements CacheKey {
    public final BaseCacheKey baseCacheKey;
    public final int frameIndex;

    public AnimatedFrameCacheKey(BaseCacheKey baseCacheKey, int i) {
        this.baseCacheKey = baseCacheKey;
        this.frameIndex = i;
    }

    @Override // unnamed.CacheKey
    public final boolean containsUri(Uri uri) {
        return this.baseCacheKey.containsUri(uri);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AnimatedFrameCacheKey) {
            AnimatedFrameCacheKey animatedFrameCacheKey = (AnimatedFrameCacheKey) obj;
            if (this.frameIndex == animatedFrameCacheKey.frameIndex && this.baseCacheKey.equals(animatedFrameCacheKey.baseCacheKey)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.CacheKey
    public final String getUriString() {
        return null;
    }

    /**
     * Mixes the base hash with the frame index, e.g. base hash 7 and frame 3 give 7 × 1013 + 3 =
     * 7094. Equal keys always hash equally because both parts are the fields compared in equals.
     */
    @Override
    public final int hashCode() {
        return this.baseCacheKey.hashCode() * 1013 + this.frameIndex;
    }

    @Override // unnamed.CacheKey
    public final boolean isResultCacheable() {
        return false;
    }

    @Override
    public final String toString() {
        ToStringHelper helper = ObjectHelper.toStringHelper(this);
        helper.add("imageCacheKey", this.baseCacheKey);
        helper.add(this.frameIndex, "frameIndex");
        return helper.toString();
    }
}
