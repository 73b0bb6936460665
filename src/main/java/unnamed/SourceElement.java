package unnamed;

/** A name in compiled metadata. */
public final class SourceElement {
    public final String name;

    public SourceElement(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }
}
