package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A cache that counts the clients of each entry; entries without clients are exclusive and may be evicted. */
public abstract class CountingEntryCache {
  /**
   * Insertion order is kept, so iteration visits the oldest exclusive entries first.
   */
  public final Map<Object, CacheEntry> exclusiveEntries = new LinkedHashMap<>();

  // The reference to close for an entry that has just lost a client, or null.
  public abstract RefHandle referenceToClose(CacheEntry entry);

  public abstract void maybeUpdateParams();

  public abstract void maybeEvict();
}
