package unnamed;

/** An empty value; INSTANCE is the shared one. */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
