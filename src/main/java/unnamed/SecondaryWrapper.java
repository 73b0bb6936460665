package unnamed;

/** The drawable of a secondary source. */
public final class SecondaryWrapper extends ImageWrapper {
    public SecondaryWrapper(SecondarySource source) {
        super(source);
    }
}
