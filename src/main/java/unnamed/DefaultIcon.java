package unnamed;

/** The platform's default back icon. */
public final class DefaultIcon implements IconSource {
    /**
     * A single shared instance; it carries no state.
     */
    public static final DefaultIcon INSTANCE = new DefaultIcon();
}
