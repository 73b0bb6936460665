package unnamed;

/** Told of declarations whose visibility can't be inferred. */
public interface VisibilityInferenceListener {
    /**
     * Receives the declaration whose visibility couldn't be inferred.
     */
    void reportCannotInferVisibility(TypedDeclaration descriptor);
}
