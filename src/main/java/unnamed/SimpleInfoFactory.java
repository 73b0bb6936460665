package unnamed;

/** The generated messages' info factory; DEFAULT is the shared one. */
public final class SimpleInfoFactory implements InfoFactory {
    /**
     * The shared instance uses kind 0; other kinds need their own instance.
     */
    public static final SimpleInfoFactory DEFAULT = new SimpleInfoFactory(0);
    public final int kind;

    public SimpleInfoFactory(int kind) {
        this.kind = kind;
    }
}
