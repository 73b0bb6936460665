/*
 * Stands for an array type whose element is any reflective Type. Equality and hashing go by the
 * element type alone, and its name is the element's printed form plus brackets.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/** An array of a generic element type. */
public final class GenericArrayInfo implements GenericArrayType {
    private final Type elementType;

    public GenericArrayInfo(Type elementType) {
        this.elementType = elementType;
    }

    @Override
    public Type getGenericComponentType() {
        return elementType;
    }

    @Override
    public String getTypeName() {
        // The element's text comes from MediaUtils.typeToString, with "[]" appended.
        return MediaUtils.typeToString(elementType) + "[]";
    }

    @Override
    public boolean equals(Object other) {
        // Accepts any GenericArrayType, not only this class, so another implementation with an
        // equal element type counts as equal.
        return other instanceof GenericArrayType && elementType.equals(((GenericArrayType) other).getGenericComponentType());
    }

    @Override
    public int hashCode() {
        return elementType.hashCode();
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
