/*
 * Computes an annotation-style hash code: for each member it takes 127 times the name's hash, XORs
 * in the value's hash, and adds up the results. Arrays are hashed by their content, not by
 * identity. Because the parts are added, the result does not depend on the order the map iterates
 * in, and int overflow simply wraps around.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

/** Computes, for kind 3, an annotation's hash code from its member values, as Annotation.hashCode defines it. */
public final class MapSupplier implements NoArgAction {
    public final int kind;
    private final Map<String, Object> values;

    public MapSupplier(int kind, Map<String, Object> values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public Object invoke() {
        int hash = 0;
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            // An array's own hashCode is based on identity, so each array type goes to its own
            // Arrays.hashCode overload. A primitive array is not an Object[], which is why each
            // kind has its own test. A null value throws NullPointerException here.
            int valueHash = value instanceof Object[] ? Arrays.hashCode((Object[]) value)
                    : value instanceof int[] ? Arrays.hashCode((int[]) value)
                    : value instanceof long[] ? Arrays.hashCode((long[]) value)
                    : value instanceof byte[] ? Arrays.hashCode((byte[]) value)
                    : value instanceof short[] ? Arrays.hashCode((short[]) value)
                    : value instanceof char[] ? Arrays.hashCode((char[]) value)
                    : value instanceof float[] ? Arrays.hashCode((float[]) value)
                    : value instanceof double[] ? Arrays.hashCode((double[]) value)
                    : value instanceof boolean[] ? Arrays.hashCode((boolean[]) value)
                    : value.hashCode();
            // For example, a member whose name hashes to 1 and whose value is Integer 3 adds (127
            // * 1) ^ 3, which is 124.
            hash += (127 * entry.getKey().hashCode()) ^ valueHash;
        }
        return hash;
    }
}
