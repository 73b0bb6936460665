package unnamed;

import java.util.NavigableMap;

/** The map view over a navigable map, in key order. */
public final class NavigableAsMapView extends SortedAsMapView {
    /**
     * Adds nothing to SortedAsMapView but the navigable type of its backing map.
     */
    public NavigableAsMapView(ListMultimapImpl multimap, NavigableMap backing) {
        super(multimap, backing);
    }
}
