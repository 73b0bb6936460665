package unnamed;

/** A function type's parameter type carrying the parameter's name (@ParameterName). */
public final class ParameterNamedType extends SimpleTypeNode {
    public final Name parameterName;

    public ParameterNamedType(SimpleTypeNode type, Name parameterName) {
        // Keeps the constructor, arguments and nullability of the wrapped type, adding only the
        // name.
        super(type.constructor, type.arguments, type.nullable);
        this.parameterName = parameterName;
    }
}
