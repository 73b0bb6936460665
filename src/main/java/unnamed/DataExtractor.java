package unnamed;

/** Takes a value out of a carrier. */
public interface DataExtractor {
    /**
     * Returns a plain Object; callers cast to the type they expect.
     */
    Object extract(DataCarrier carrier);
}
