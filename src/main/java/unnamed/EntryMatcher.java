package unnamed;

/** Selects cache entries by key. */
public interface EntryMatcher {}
