/*
 * A list of one key's values that keeps the owning multimap's map and totalSize in step with it.
 * The first added element registers the list under its key, and removing the last element
 * unregisters it. get, size and set pass straight through, and set changes neither the size nor
 * the map.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A key's values: joins the multimap's map on its first value and leaves it with its last. */
public class ListView extends AbstractList<Object> {
    public final ListMultimapImpl multimap;
    public final Object key;
    public final List<Object> list;
    public final ListView ancestor;

    public ListView(ListMultimapImpl multimap, Object key, List list, ListView ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.list = list;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object set(int index, Object element) {
        return list.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        // Emptiness must be checked before the add, because afterwards the list can no longer tell
        // this was its first element.
        boolean wasEmpty = list.isEmpty();
        list.add(index, element);
        multimap.totalSize++;
        if (wasEmpty) {
            // The same list object goes into the map, so later changes made through this view show
            // up there too. For example, add(0, x) on an empty list raises totalSize from 0 to 1
            // and maps the key.
            multimap.map.put(key, list);
        }
        // Raising modCount makes AbstractList's iterators fail fast after this structural change.
        modCount++;
    }

    @Override
    public Object remove(int index) {
        Object removed = list.remove(index);
        multimap.totalSize--;
        // An emptied list leaves the map. For example, remove(0) on a one-element list lowers
        // totalSize from 1 to 0 and drops the key, so the map only holds keys with values.
        if (list.isEmpty()) {
            multimap.map.remove(key);
        }
        modCount++;
        return removed;
    }
}
