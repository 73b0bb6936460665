/*
 * Yields only the source elements that the Guava predicate accepts, using one element of
 * lookahead. hasNext pulls and tests elements until one passes, then caches it; next hands out the
 * cached element and clears the cache.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The elements of an iterator that a predicate accepts. */
public final class FilteringIterator implements Iterator<Object> {
    private final Iterator<?> source;
    private final Predicate predicate;
    private Object next;
    /**
     * ready marks a cached element in place of a null check, so an accepted null element still
     * passes through.
     */
    private boolean ready;

    public FilteringIterator(Iterator<?> source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public boolean hasNext() {
        // Once ready is set, further hasNext calls return true without pulling any more elements
        // from the source.
        while (!ready && source.hasNext()) {
            Object candidate = source.next();
            if (predicate.apply(candidate)) {
                next = candidate;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return next;
    }

    @Override
    public void remove() {
        source.remove();
    }
}
