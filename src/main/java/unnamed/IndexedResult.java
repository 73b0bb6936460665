package unnamed;

/** What a type parameter's type is substituted by. */
public final class IndexedResult {
    /**
     * Set once at construction; it is typed Object, so readers cast it.
     */
    public final Object value;

    public IndexedResult(Object value) {
        this.value = value;
    }
}
