package unnamed;

/** An entry sorted by its key. */
public final class ValueEntry {
    /**
     * Entries are ordered by key, so keys compared together must be mutually comparable.
     */
    public final Comparable key;

    public ValueEntry(Comparable key) {
        this.key = key;
    }
}
