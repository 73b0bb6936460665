package unnamed;

/** A built-in type, by name. */
public final class as5 {
    public final String name;

    public as5(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
