package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapUtils extends HashMap {
    public static Map singletonMap(String key, String value) {
        // Capacity 1 matches the single entry; the result cannot be modified.
        Map map = new HashMap(1);
        map.put(key, value);
        return Collections.unmodifiableMap(map);
    }

    public static Map pairMap(String key, String value, String key2, String value2) {
        Map map = new HashMap(2);
        // If both keys are equal, the second value replaces the first.
        map.put(key, value);
        map.put(key2, value2);
        return Collections.unmodifiableMap(map);
    }

    /** The entries of both; the second map's value wins for a key in both. */
    public static Map merge(Map first, Map second) {
        return kotlin.collections.MapsKt.plus(first, second);
    }

    public static Map fromPairs(java.util.List pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    /** An unmodifiable copy, in the same order. */
    public static Map toMap(Map map) {
        return Collections.unmodifiableMap(new java.util.LinkedHashMap(map));
    }

    public MapUtils(Map map) {
        super(map);
    }
}
