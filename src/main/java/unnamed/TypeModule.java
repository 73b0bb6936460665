package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

/** A module of types: its built-in types, and the array type of a primitive there. */
public interface TypeModule {
    TypeModule getBuiltIns();

    /**
     * Takes Kotlin reflection's PrimitiveType to pick the array type.
     */
    Object getPrimitiveArrayType(PrimitiveType primitiveType);
}
