package unnamed;

/** An entry sorted by its key. */
public final class DataEntry {
    /**
     * Raw Comparable, so keys compare only with keys of a compatible type.
     */
    public final Comparable key;

    public DataEntry(Comparable key) {
        this.key = key;
    }
}
