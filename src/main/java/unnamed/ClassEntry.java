package unnamed;

/** An entry sorted by its key. */
public final class ClassEntry {
    /**
     * Raw Comparable: comparing keys of different types throws ClassCastException.
     */
    public final Comparable key;

    public ClassEntry(Comparable key) {
        this.key = key;
    }
}
