package unnamed;

/** A type with the scope of its members. */
public abstract class PlainType implements Factor {
    /**
     * Subclasses supply the scope that holds this type's members.
     */
    public abstract TypeScope getMemberScope();
}
