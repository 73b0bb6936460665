package unnamed;

/** A cache of references by key. */
public interface ReferenceCache {
  boolean matches(EntryMatcher key);

  /**
   * Keys are plain objects for put and get, while matches and sizeOf take a matcher or filter.
   */
  RefHandle put(Object key, RefHandle value);

  RefHandle get(Object key);

  int sizeOf(EntryFilter key);
}
