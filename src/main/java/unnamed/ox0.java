package unnamed;

/** How values are converted for JS; C is the default. */
public final class ox0 {
    public static final ox0 C = new ox0();
}
