/*
 * Holds two immutable strings for subclasses to share and build on.
 */
package unnamed;

public abstract class StringPair {
    public final String primary;
    public final String secondary;

    public StringPair(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
