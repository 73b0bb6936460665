package unnamed;

/** An animated image's drawable: whether it has started, and whether its option is on. */
public abstract class ImageWrapper {
    public final SourceImage source;
    /**
     * Both flags start false, and this class never sets them.
     */
    public boolean started;
    public boolean optionEnabled;

    protected ImageWrapper(SourceImage source) {
        this.source = source;
    }
}
