/*
 * Holds a fixed-size list of attributes and compares and hashes by it. Two instances built from
 * equal arguments are equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** What a type carries beside its constructor and arguments; EMPTY carries nothing. */
public final class TypeAttributes {
    public static final TypeAttributes EMPTY = new TypeAttributes();
    public final List<Object> attributes;

    public TypeAttributes(Object... attributes) {
        // Arrays.asList puts a fixed-size list over the given array without copying it, so an
        // array passed in directly stays shared.
        this.attributes = Arrays.asList(attributes);
    }

    public boolean isEmpty() {
        return attributes.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        // Compares element by element, so new TypeAttributes() equals EMPTY.
        return other instanceof TypeAttributes && attributes.equals(((TypeAttributes) other).attributes);
    }

    @Override
    public int hashCode() {
        return attributes.hashCode();
    }
}
