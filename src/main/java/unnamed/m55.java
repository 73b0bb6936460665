package unnamed;

/** An empty value; y is the shared one. */
public final class m55 {
    public static final m55 y = new m55();
}
