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

    @Override
    public boolean equals(Object o) {
        return o instanceof SourceElement && ((SourceElement) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
