package unnamed;

import java.util.SortedMap;

/** The map view over a sorted map, in key order. */
public class SortedAsMapView extends AsMapView {
    /**
     * Keeps the sorted map's key order; all other behaviour is the superclass's.
     */
    public SortedAsMapView(ListMultimapImpl multimap, SortedMap backing) {
        super(multimap, backing);
    }
}
