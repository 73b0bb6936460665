package unnamed;

/** Syncs itself. */
public interface Syncable {
    /**
     * Takes no arguments and reports nothing back; it declares no checked exceptions.
     */
    void sync();
}
