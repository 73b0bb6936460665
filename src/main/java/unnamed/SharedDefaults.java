/*
 * Holds one shared ValueHolder, created once at class load around a SwitchFactory built with 9.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final ValueHolder defaults;

    static {
        defaults = new ValueHolder(new SwitchFactory(9));
    }
}
