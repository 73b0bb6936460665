/*
 * A cache key built on one string, which serves as its URI string, its text form and the only
 * basis for equality and hashing; results stored under it are never marked cacheable.
 */
package unnamed;

import android.net.Uri;

/** A cache key of one string. */
public class BaseCacheKey implements CacheKey {
    public final String key;

    public BaseCacheKey(String key) {
        this.key = key;
    }

    @Override
    public boolean containsUri(Uri uri) {
        // A substring match: the URI's text may sit anywhere inside the key.
        return key.contains(uri.toString());
    }

    @Override
    public String getUriString() {
        return key;
    }

    @Override
    public boolean isResultCacheable() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof BaseCacheKey && key.equals(((BaseCacheKey) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
