/*
 * Implements java.lang.reflect.ParameterizedType for a raw class, an optional owner type and a
 * list of arguments, so instances compare equal to other ParameterizedType implementations with
 * the same parts. The arguments are copied into an array at construction, and that array is cloned
 * on each read, so the instance does not change after it is built.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/** A generic class with its type arguments, and its owner type for a nested class. */
public final class ParameterizedTypeInfo implements ParameterizedType {
    private final Class<?> rawType;
    private final Type ownerType;
    private final Type[] typeArguments;

    public ParameterizedTypeInfo(Class<?> rawType, Type ownerType, List<Type> typeArguments) {
        this.rawType = rawType;
        this.ownerType = ownerType;
        this.typeArguments = typeArguments.toArray(new Type[0]);
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Cloned so that a caller writing into the returned array cannot change this type's
        // arguments.
        return typeArguments.clone();
    }

    @Override
    public String getTypeName() {
        StringBuilder builder = new StringBuilder();
        // A nested type prints as the owner's string form, then a dollar sign, then the raw
        // class's simple name; with no owner, the raw class's full string form is used instead.
        if (ownerType != null) {
            builder.append(MediaUtils.typeToString(ownerType)).append('$').append(rawType.getSimpleName());
        } else {
            builder.append(MediaUtils.typeToString(rawType));
        }
        // Arguments go inside angle brackets, separated by a comma and a space, so two arguments
        // print as <A, B>; with no arguments, no brackets are printed.
        if (typeArguments.length != 0) {
            builder.append('<');
            for (int i = 0; i < typeArguments.length; i++) {
                builder.append(i == 0 ? "" : ", ").append(MediaUtils.typeToString(typeArguments[i]));
            }
            builder.append('>');
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        // Equality holds against any ParameterizedType, not only this class, when the raw type,
        // the owner (compared null-safely) and each argument in order all match.
        return other instanceof ParameterizedType && rawType.equals(((ParameterizedType) other).getRawType())
                && Objects.equals(ownerType, ((ParameterizedType) other).getOwnerType())
                && Arrays.equals(typeArguments, ((ParameterizedType) other).getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        // XOR of the three parts' hashes, where a null owner contributes 0; the parts match those
        // compared in equals, so equal objects hash alike.
        return rawType.hashCode() ^ Objects.hashCode(ownerType) ^ Arrays.hashCode(typeArguments);
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
