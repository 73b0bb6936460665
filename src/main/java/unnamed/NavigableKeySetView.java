package unnamed;

import java.util.NavigableMap;

/** The keys of a navigable map, in order. */
public final class NavigableKeySetView extends SortedKeySetView {
    /**
     * Adds nothing to SortedKeySetView but the navigable type of its backing map.
     */
    public NavigableKeySetView(ListMultimapImpl multimap, NavigableMap backing) {
        super(multimap, backing);
    }
}
