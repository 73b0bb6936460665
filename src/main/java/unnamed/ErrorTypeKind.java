package unnamed;

/** Why a type is an error type, with its debug message. */
public enum ErrorTypeKind {
    INTERSECTION_OF_ERROR_TYPES("Intersection of error types %s"),
    /**
     * Takes three arguments in order: the type, its lower bound, its upper bound.
     */
    ERROR_FLEXIBLE_TYPE("Inconsistent type: %s (lower bound: %s, upper bound: %s)");

    public final String debugMessage;

    ErrorTypeKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
