package unnamed;

/** The module an image load runs for. */
public final class ImageModuleHolder {
    /**
     * Set once at construction and never replaced.
     */
    public final Object module;

    public ImageModuleHolder(Object module) {
        this.module = module;
    }
}
