package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Preferences being edited; frozen ones refuse changes. */
public final class MutablePrefs {
    public final Map<Object, Object> values = new LinkedHashMap<>();
    public boolean frozen;

    public Map<Object, Object> asMap() {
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
}
