package unnamed;

/** A module of types: its built-in types, and the array type of a primitive there. */
public interface TypeModule {
    TypeModule getBuiltIns();

    Object getPrimitiveArrayType(PrimitiveType primitiveType);
}
