package unnamed;

/** Creation extras with no values. */
public final class EmptyExtras extends CreationExtrasBase {
    /**
     * The only instance, since the private constructor stops others being made.
     */
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {}
}
