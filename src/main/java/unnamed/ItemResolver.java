package unnamed;

/** Prepares a type before it is checked. */
public interface ItemResolver {
    /**
     * The input may be any TypeRef, but the result is always unwrapped.
     */
    UnwrappedTypeNode resolve(TypeRef type);
}
