package unnamed;

public final class TypeNameUtils {
    private TypeNameUtils() {}

    /** The parameter name a type carries, or null. */
    public static Name extractParameterNameFromFunctionTypeArgument(KotlinTypeNode type) {
        // Only a ParameterNamedType carries a name; any other type, or null, gives null.
        return type instanceof ParameterNamedType ? ((ParameterNamedType) type).parameterName : null;
    }
}
