/*
 * Holds one shared ConcurrentHashMap from type token to mapping, so threads may read and write it
 * at once.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The type mappings kept. */
public final class TypeMappings {
    private TypeMappings() {}

    public static final Map<TypeToken, TypeMapping> CACHE = new ConcurrentHashMap<>();
}
