package unnamed;

/** Whether a type admits null. */
public final class TypeNullability {
    private TypeNullability() {}

    /** A type marked nullable, or a flexible type whose upper bound is. */
    public static boolean isNullableType(KotlinTypeNode type) {
        if (type.isMarkedNullable()) {
            return true;
        }
        UnwrappedTypeNode unwrapped = type.unwrap();
        return unwrapped instanceof FlexibleTypeNode && ((FlexibleTypeNode) unwrapped).upperBound.isMarkedNullable();
    }
}
