package unnamed;

/** A cache entry with its client count. */
public class CacheEntry {
  public final Object key;
  public final EntryObserver observer;
  /**
   * Starts at 0; counts the clients using this entry.
   */
  public int clientCount;
  public boolean orphan;

  public CacheEntry(Object key, EntryObserver observer) {
    this.key = key;
    this.observer = observer;
  }
}
