package unnamed;

/** The drawable of a tertiary source. */
public final class TertiaryWrapper extends ImageWrapper {
    public TertiaryWrapper(TertiarySource source) {
        // The source goes to ImageWrapper unchanged; this class adds nothing else.
        super(source);
    }
}
