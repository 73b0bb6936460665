/*
 * Wraps a list of items; the shared EMPTY instance holds an immutable empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** A list of media items. */
public final class ItemList {
    public static final ItemList EMPTY = new ItemList(Collections.emptyList());
    public final List<Object> items;

    public ItemList(List<Object> items) {
        this.items = items;
    }
}
