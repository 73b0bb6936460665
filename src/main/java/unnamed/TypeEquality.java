/*
 * Null-tolerant equality: two nulls are equal, otherwise the first argument's equals decides.
 */
package unnamed;

public final class TypeEquality {
    private TypeEquality() {}

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
