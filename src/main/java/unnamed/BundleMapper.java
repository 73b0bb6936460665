package unnamed;

/** Maps values to and from bundles. */
public interface BundleMapper {
    /**
     * One method serves both directions; the implementation decides which way it maps.
     */
    Object map(Object value);
}
