package unnamed;

/** Why a scope is an error scope, with its message. */
public enum ErrorScopeKind {
    /**
     * One %s, which create fills with the first argument.
     */
    SCOPE_FOR_ABBREVIATION_TYPE("Scope for abbreviation: %s");

    public final String debugMessage;

    ErrorScopeKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
