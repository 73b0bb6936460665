package unnamed;

import java.util.List;
import java.util.RandomAccess;

/** A key's values over a random-access list. */
public final class RandomAccessListView extends ListView implements RandomAccess {
    /**
     * This adds the RandomAccess marker to views over random-access lists. Behaviour is
     * ListView's.
     */
    public RandomAccessListView(ListMultimapImpl multimap, Object key, List list, ListView ancestor) {
        super(multimap, key, list, ancestor);
    }
}
