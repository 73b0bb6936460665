/*
 * Returns an array's elements one by one, from index 0 to the end.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates an array's elements in order. */
public final class ElementIterator implements Iterator<Object> {
    private final Object[] array;
    private int index;

    public ElementIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        // Once past the last element, next throws instead of reading out of bounds.
        if (index >= array.length) {
            throw new NoSuchElementException();
        }
        return array[index++];
    }
}
