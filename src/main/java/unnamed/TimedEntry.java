package unnamed;

/** Something that happened at a time. */
public interface TimedEntry {
    /**
     * This interface does not fix the unit of the timestamp.
     */
    long timestamp();
}
