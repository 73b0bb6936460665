package unnamed;

/** Scopes that hold nothing, with the reason they stand for one that couldn't be made. */
public final class ErrorScopes {
    private ErrorScopes() {}

    public static TypeScope create(ErrorScopeKind kind, boolean throwing, String[] args) {
        // Formatted once, up front. Too few args throws MissingFormatArgumentException, and extra
        // ones are ignored.
        String message = String.format(kind.debugMessage, (Object[]) args);
        return new TypeScope() {
            @Override
            public ClassifierDeclaration getContributedClassifier(Name name, LookupSource location) {
                // Resolves nothing, since every lookup returns null.
                return null;
            }

            @Override
            public String toString() {
                return "ErrorScope{" + message + "}";
            }
        };
    }
}
