package unnamed;

/** Where a declaration comes from; NO_SOURCE when unknown. */
public final class SourceElement {
    /**
     * equals is not overridden, so another instance with the same text is not NO_SOURCE.
     */
    public static final SourceElement NO_SOURCE = new SourceElement("no source");
    public final String location;

    public SourceElement(String location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return location;
    }
}
