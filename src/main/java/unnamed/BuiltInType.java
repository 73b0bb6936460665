package unnamed;

/** A built-in type, by name. */
public final class BuiltInType {
    public final String name;

    public BuiltInType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The name is the string form, as in kotlin.Any.
        return name;
    }
}
