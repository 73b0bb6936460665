package unnamed;

/** The star projection among record types. */
public final class StarType extends TypeArgument {
    public static final StarType INSTANCE = new StarType();

    private StarType() {
        // Bounded by nullable Object, with no arguments and no descriptor.
        super(Object.class, true, java.util.Collections.emptyList(), null);
    }
}
