package unnamed;

/** Selects the cache entries to measure. */
public interface EntryFilter {}
