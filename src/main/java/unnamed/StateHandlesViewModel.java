package unnamed;

import java.util.LinkedHashMap;

/** The saved-state handles of one store, by key. */
public final class StateHandlesViewModel {
    /**
     * A raw map in insertion order; its key and value types are unchecked.
     */
    public final LinkedHashMap handles = new LinkedHashMap();
}
