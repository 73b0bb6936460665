/*
 * A live set view of a multimap's keys that reads straight from the backing map, so later changes
 * to the map show up at once. Its size is the map's entry count. Its iterator runs over an
 * unmodifiable wrapper, so calling remove on the iterator throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/** The multimap's keys (those with values). */
public class KeySetView extends AbstractSet<Object> {
    public final ListMultimapImpl multimap;
    public final Map backing;

    public KeySetView(ListMultimapImpl multimap, Map backing) {
        this.multimap = multimap;
        this.backing = backing;
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.unmodifiableSet((java.util.Set<Object>) backing.keySet()).iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
