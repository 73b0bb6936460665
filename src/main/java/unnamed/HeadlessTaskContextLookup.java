/*
 * Keeps one lookup per context, made on first request; the map holds contexts weakly, so an entry
 * can go once its context is collected.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

/** The headless task state of a context: its active tasks. */
public final class HeadlessTaskContextLookup {
    private static final WeakHashMap<Context, HeadlessTaskContextLookup> instances = new WeakHashMap<>();
    public final Set<Integer> activeTasks = new HashSet<>();

    /**
     * Synchronized, so concurrent first calls for one context share a single instance.
     */
    public static synchronized HeadlessTaskContextLookup getInstance(Context context) {
        HeadlessTaskContextLookup lookup = instances.get(context);
        if (lookup == null) {
            lookup = new HeadlessTaskContextLookup();
            instances.put(context, lookup);
        }
        return lookup;
    }
}
