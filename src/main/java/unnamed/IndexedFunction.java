package unnamed;

/** A function object picked by its index. */
public final class IndexedFunction {
    /**
     * Chosen at construction and never changed.
     */
    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }
}
