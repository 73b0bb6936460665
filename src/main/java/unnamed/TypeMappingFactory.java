/*
 * Each call wraps the token in a new mapping, with no caching.
 */
package unnamed;

/** Makes type mappings. */
public final class TypeMappingFactory {
    private TypeMappingFactory() {}

    public static TypeMapping create(TypeToken token) {
        return new TypeMapping(token);
    }
}
