package unnamed;

/** A creation-extras key told apart by its index: 0 the view model key, 1 the store owner. */
public final class IndexedExtrasKey {
    /**
     * 0 or 1, as the doc above says; other values are not rejected.
     */
    public final int index;

    public IndexedExtrasKey(int index) {
        this.index = index;
    }
}
