package unnamed;

import java.io.File;

/** A disk cache by key. */
public interface DiskCacheCallback {
    File getFile(CacheKey key);

    /**
     * The writer supplies what is stored under the key.
     */
    void put(CacheKey key, CacheWriter writer);

    void delete(CacheKey key);

    void clear();
}
