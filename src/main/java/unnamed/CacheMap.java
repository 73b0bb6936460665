package unnamed;

import java.util.LinkedHashMap;

/** A map by access order when asked, with a capacity. */
public final class CacheMap extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    /**
     * With accessOrder true, iteration runs from least to most recently used; maxSize is only
     * stored here.
     */
    public CacheMap(int initialCapacity, float loadFactor, boolean accessOrder, int maxSize) {
        super(initialCapacity, loadFactor, accessOrder);
        this.maxSize = maxSize;
    }
}
