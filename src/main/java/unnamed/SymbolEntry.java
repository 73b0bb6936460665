package unnamed;

/** An entry sorted by its key. */
public final class SymbolEntry {
    /**
     * Keys that are sorted together need to be of mutually comparable classes.
     */
    public final Comparable key;

    public SymbolEntry(Comparable key) {
        this.key = key;
    }
}
