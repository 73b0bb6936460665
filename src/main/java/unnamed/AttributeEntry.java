package unnamed;

/** An entry sorted by its key. */
public final class AttributeEntry {
    /**
     * Raw Comparable, so all keys must be comparable with one another.
     */
    public final Comparable key;

    public AttributeEntry(Comparable key) {
        this.key = key;
    }
}
