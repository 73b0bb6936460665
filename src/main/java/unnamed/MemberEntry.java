package unnamed;

/** An entry sorted by its key. */
public final class MemberEntry {
    /**
     * A raw Comparable, so the keys of entries compared together must be mutually comparable.
     */
    public final Comparable key;

    public MemberEntry(Comparable key) {
        this.key = key;
    }
}
