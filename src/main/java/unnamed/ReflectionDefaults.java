package unnamed;

/** Where a declaration comes from; NO_SOURCE when unknown. */
public final class ReflectionDefaults {
    public static final ReflectionDefaults NO_SOURCE = new ReflectionDefaults("no source");
    public final String location;

    public ReflectionDefaults(String location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return location;
    }
}
