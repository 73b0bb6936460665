package unnamed;

/** Text style constants. */
public final class TextStyleConstants {
    /**
     * Holds constants only; the private constructor prevents instances.
     */
    private TextStyleConstants() {}

    /** A style value left unset. */
    public static final int UNSET = -1;
}
