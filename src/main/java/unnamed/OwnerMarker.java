package unnamed;

/** A named marker object, such as a mutex's NO_OWNER. */
public final class OwnerMarker {
    public final String name;
    public final int kind;

    public OwnerMarker(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        // A marker named NO_OWNER prints as "<NO_OWNER>". Equality is by identity, so two markers
        // with the same name differ.
        return "<" + name + ">";
    }
}
