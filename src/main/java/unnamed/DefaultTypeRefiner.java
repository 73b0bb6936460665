package unnamed;

/** The refiner that leaves types as they are. */
public final class DefaultTypeRefiner {
    public static final DefaultTypeRefiner INSTANCE = new DefaultTypeRefiner();

    /**
     * The private constructor keeps INSTANCE the only refiner of this class.
     */
    private DefaultTypeRefiner() {}
}
