/*
 * A collection view over the multimap: size reports its totalSize and iteration is handed to a
 * MultimapIterator starting at 0, so no values are gathered here. AbstractCollection supplies the
 * rest, so add throws.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** All the multimap's values, key by key. */
public final class ValuesView extends AbstractCollection<Object> {
    public final int kind;
    public final ListMultimapImpl multimap;

    public ValuesView(int kind, ListMultimapImpl multimap) {
        this.kind = kind;
        this.multimap = multimap;
    }

    @Override
    public Iterator<Object> iterator() {
        return new MultimapIterator(multimap, 0);
    }

    @Override
    public int size() {
        return multimap.totalSize;
    }
}
