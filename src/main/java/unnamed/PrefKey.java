/*
 * A serializable preference key that is compared and hashed by its name alone, so two keys with
 * the same text are interchangeable in maps.
 */
package unnamed;

/** A preference key. */
public final class PrefKey implements java.io.Serializable {
    /** The key of the last global heartbeat. */
    public static final PrefKey HEARTBEAT = new PrefKey("fire-global");
    public final String name;

    public PrefKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PrefKey && ((PrefKey) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        // Gives the bare name, so HEARTBEAT prints as fire-global.
        return name;
    }
}
