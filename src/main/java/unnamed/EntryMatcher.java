package unnamed;

/** Selects cache entries by key. */
public interface EntryMatcher {
  boolean test(Object key);
}
