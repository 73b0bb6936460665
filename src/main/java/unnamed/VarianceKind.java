package unnamed;

/** The type checker's variance. */
public enum VarianceKind {
    IN,
    OUT,
    /**
     * Neither in nor out, so the type must match exactly.
     */
    INV
}
