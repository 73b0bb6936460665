package unnamed;

public final class FlexibleFactory {
    private FlexibleFactory() {}

    /** lower..upper, or the bound itself when both are the same. */
    public static UnwrappedTypeNode flexible(SimpleTypeNode lower, SimpleTypeNode upper) {
        // Uses equals, so equal bounds collapse into one simple type.
        return lower.equals(upper) ? lower : new FlexibleTypeNode(lower, upper);
    }
}
