package unnamed;

/** A loader that handles no model. */
public final class Empty extends Loader {
    /**
     * The only instance, since the private constructor stops others being made.
     */
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
