package unnamed;

/** Why a type was captured. */
public enum CaptureStatusKind {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}
