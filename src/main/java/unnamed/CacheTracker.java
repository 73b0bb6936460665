package unnamed;

/** Told of every cache put, hit and miss. */
public interface CacheTracker {
  /**
   * Called each time something is stored under key.
   */
  void onCachePut(Object key);

  void onCacheHit(Object key);

  void onCacheMiss(Object key);
}
