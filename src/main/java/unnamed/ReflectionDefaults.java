package unnamed;

/** Where a declaration comes from; DEFAULT when unknown. */
public final class ReflectionDefaults {
    public static final ReflectionDefaults DEFAULT = new ReflectionDefaults("no source");
    public final String location;

    public ReflectionDefaults(String location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return location;
    }
}
