/*
 * Holds one shared NullValue instance, created once when the class loads.
 */
package unnamed;

public final class PropertyDefaults {
    private PropertyDefaults() {}

    public static final NullValue NULL_VALUE = new NullValue();
}
