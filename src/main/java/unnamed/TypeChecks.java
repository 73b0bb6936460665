package unnamed;

/** Type checks; shared is the default checker. */
public final class TypeChecks {
    public static final TypeChecks shared = new TypeChecks();

    /** A raw type's lower bound must not be nullable where its upper bound is not. */
    public void verify(SimpleTypeNode lower, SimpleTypeNode upper) {
        // Only a nullable lower bound with a non-null upper bound fails; all other combinations
        // pass.
        if (lower.nullable && !upper.nullable) {
            throw new AssertionError("Lower bound " + lower + " of a flexible type must be a subtype of the upper bound " + upper);
        }
    }
}
