package unnamed;

/** The window metrics calculator's shared instance. */
public final class i00 {
    public static final i00 a = new i00();

    private i00() {}
}
