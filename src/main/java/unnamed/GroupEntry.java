package unnamed;

/** An entry sorted by its key. */
public final class GroupEntry {
    /**
     * Raw Comparable, so keys compared with each other must be mutually comparable.
     */
    public final Comparable key;

    public GroupEntry(Comparable key) {
        this.key = key;
    }
}
