package unnamed;

import java.util.SortedMap;

/** The keys of a sorted map, in order. */
public class SortedKeySetView extends KeySetView {
    /**
     * Keeps the sorted map's key order; all other behaviour is the superclass's.
     */
    public SortedKeySetView(ListMultimapImpl multimap, SortedMap backing) {
        super(multimap, backing);
    }
}
