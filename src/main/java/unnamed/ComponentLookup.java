package unnamed;

/** A component container: components by qualified type. */
public interface ComponentLookup {
    /**
     * What a key with no component gives is up to the implementation.
     */
    Object get(QualifiedKey key);
}
