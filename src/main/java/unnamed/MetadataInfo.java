package unnamed;

/** What a class's Kotlin metadata annotation says: its version and multifile class. */
public final class MetadataInfo {
    /**
     * Both fields stay null until set, since nothing here fills them.
     */
    public int[] version;
    public String multifileClassName;
}
