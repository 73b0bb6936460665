package unnamed;

/** Gives the substitution of a type, or null. */
public abstract class FieldResolver {
    /**
     * Subclasses answer null, not an empty result, for an unsubstituted type.
     */
    public abstract IndexedResult get(KotlinTypeNode type);

    public abstract boolean isEmpty();

    public abstract boolean getFlag();
}
