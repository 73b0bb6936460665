package unnamed;

/** A module of types: g gives its built-in types, and q the array type of a primitive there. */
public interface lv3 {
    lv3 g();

    Object q(ci4 primitiveType);
}
