package unnamed;

/** Where a loaded image came from. */
public enum LoadSource {
    LOCAL,
    REMOTE,
    MEMORY_CACHE
}
