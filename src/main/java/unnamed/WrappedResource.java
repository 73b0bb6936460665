package unnamed;

/** A transcoded drawable resource and its kind of source (0 to 3). */
public final class WrappedResource implements ResourceHolder {
    public final ImageWrapper drawable;
    public final ImageWrapper wrapper;
    public final int kind;

    public WrappedResource(ImageWrapper drawable, ImageWrapper wrapper, int kind) {
        this.drawable = drawable;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Only the drawable is returned; wrapper and kind stay here.
        return drawable;
    }
}
