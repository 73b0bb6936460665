package unnamed;

/** Text style constants. */
public final class dq0 {
    private dq0() {}

    /** A style value left unset. */
    public static final int B = -1;
}
