/*
 * One static helper that wraps an array in a new ElementIterator on each call.
 */
package unnamed;

public final class ArrayHelpers {
    private ArrayHelpers() {}

    public static ElementIterator iterate(Object[] array) {
        return new ElementIterator(array);
    }
}
