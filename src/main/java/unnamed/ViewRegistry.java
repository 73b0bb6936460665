/*
 * Shared per-view state map; an entry goes away once its key is no longer strongly reachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ViewRegistry {
    private ViewRegistry() {}

    /** Per-view state, held weakly. */
    public static final WeakHashMap<Object, Object> views = new WeakHashMap<>();
}
