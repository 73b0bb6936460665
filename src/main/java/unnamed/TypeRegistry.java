package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Registered entries by type. */
public final class TypeRegistry {
    /**
     * Linked map: iteration follows insertion order, with one entry per class.
     */
    public final Map<Class<?>, Object> entries = new LinkedHashMap<>();
}
