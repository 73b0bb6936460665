package unnamed;

/** A declared variance. */
public enum ProjectionVariance {
    /**
     * INVARIANT means neither in nor out.
     */
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
