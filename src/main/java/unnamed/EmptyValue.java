package unnamed;

/** An empty value; y is the shared one. */
public final class EmptyValue {
    public static final EmptyValue y = new EmptyValue();
}
