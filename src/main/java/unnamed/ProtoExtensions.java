package unnamed;

public final class ProtoExtensions {
    private ProtoExtensions() {}

    /** Marks a raw Java type. */
    public static final Object flexibleMarker = "isRaw";
}
