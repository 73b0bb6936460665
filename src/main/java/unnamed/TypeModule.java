package unnamed;

/** A module of types: g gives its built-in types, and q the array type of a primitive there. */
public interface TypeModule {
    TypeModule g();

    Object q(PrimitiveType primitiveType);
}
