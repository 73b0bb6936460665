package unnamed;

/** The drawable of a quaternary source. */
public final class QuaternaryWrapper extends ImageWrapper {
    /**
     * This only narrows the source type. All behaviour comes from ImageWrapper.
     */
    public QuaternaryWrapper(QuaternarySource source) {
        super(source);
    }
}
