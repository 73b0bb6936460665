package unnamed;

/** A function type's parameter type carrying the parameter's name (@ParameterName). */
public final class ParameterNamedType extends SimpleTypeNode {
    public final SourceElement parameterName;

    public ParameterNamedType(SimpleTypeNode type, SourceElement parameterName) {
        super(type.constructor, type.arguments, type.nullable);
        this.parameterName = parameterName;
    }
}
