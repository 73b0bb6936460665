/*
 * A repeated-field list over its own ArrayList copy of the given items, so later changes to the
 * source don't reach it. Every write first calls ensureMutable, so a frozen list refuses changes;
 * add and remove raise modCount because they change the size, while set does not.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** A repeated field backed by an array list. */
public final class ProtoArrayList extends AbstractProtoList {
    private final ArrayList<Object> items;

    public ProtoArrayList(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        items.add(index, element);
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        return items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        // modCount rises even if remove then throws for a bad index.
        modCount++;
        return items.remove(index);
    }
}
