package unnamed;

/** An entry sorted by its key. */
public final class KeyEntry {
    /**
     * The key is a raw Comparable, so comparing keys of unlike classes can throw
     * ClassCastException.
     */
    public final Comparable key;

    public KeyEntry(Comparable key) {
        this.key = key;
    }
}
