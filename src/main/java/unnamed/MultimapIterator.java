/*
 * Walks the backing map entry by entry and drains each key's value collection before moving on.
 * hasNext advances lazily and passes over keys whose collections are empty.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** Iterates the multimap's values (kind 0) or its key, value entries (kind 1), key by key. */
public final class MultimapIterator implements Iterator<Object> {
    private final int kind;
    private final Iterator<Map.Entry<Object, Object>> keys;
    private Object key;
    private Iterator<?> values = Collections.emptyIterator();

    public MultimapIterator(ListMultimapImpl multimap, int kind) {
        this.kind = kind;
        this.keys = ((Map<Object, Object>) multimap.map).entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        // Loops rather than checking once so that several empty collections in a row are passed
        // over; key changes with each new collection.
        while (!values.hasNext() && keys.hasNext()) {
            Map.Entry<Object, Object> entry = keys.next();
            key = entry.getKey();
            values = ((Collection<?>) entry.getValue()).iterator();
        }
        return values.hasNext();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object value = values.next();
        // Kind 1 pairs each value with the key whose collection supplied it.
        return kind == 0 ? value : new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
