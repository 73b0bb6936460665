package unnamed;

/** Resolves a record property's type. */
public final class TypeResolver {
    private TypeResolver() {}

    public static ResolvedType resolve(TypeArgument type) {
        // Copies the argument's type, nullability and descriptor; nothing more is resolved.
        return new ResolvedType(type.type, type.nullable, type.descriptor);
    }
}
