/*
 * Wraps a map of preference values with a frozen flag that set checks before each put. copyMap and
 * asMap hand out snapshots, and equality depends only on the map contents.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Preferences being edited; frozen ones refuse changes. */
public final class MutablePrefs implements java.io.Serializable {
    public final Map<Object, Object> values;
    public boolean frozen;

    public MutablePrefs() {
        this(new LinkedHashMap<>(), false);
    }

    /**
     * The given map is kept, not copied, so changes the caller makes to it show through.
     */
    public MutablePrefs(Map<Object, Object> values, boolean frozen) {
        this.values = values;
        this.frozen = frozen;
    }

    public Map<Object, Object> copyMap() {
        return new LinkedHashMap<>(values);
    }

    public Map<Object, Object> asMap() {
        // Copying before wrapping keeps the returned view from following later set calls.
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public void checkMutable() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public void set(Object key, Object value) {
        checkMutable();
        values.put(key, value);
    }

    /** Preferences are equal when they hold equal values under equal keys. */
    @Override
    public boolean equals(Object other) {
        return other instanceof MutablePrefs && values.equals(((MutablePrefs) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
