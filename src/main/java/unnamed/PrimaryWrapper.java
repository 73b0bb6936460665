package unnamed;

/** The drawable of a primary source. */
public final class PrimaryWrapper extends ImageWrapper {
    /**
     * The source goes to ImageWrapper unchanged.
     */
    public PrimaryWrapper(PrimarySource source) {
        super(source);
    }
}
