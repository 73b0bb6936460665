package unnamed;

/** Window bounds: b is the log tag. */
public final class h00 {
    private h00() {}

    public static final String b = "WindowBounds";
}
