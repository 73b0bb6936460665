package unnamed;

/** Reflection found the program in a state it can't handle. */
public class ReflectionInternalError extends Error {
    /**
     * Extends Error, so handlers for Exception do not catch it.
     */
    public ReflectionInternalError(String message) {
        super(message);
    }
}
