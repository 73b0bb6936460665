package unnamed;

/** Creation-extras keys of the view model provider. */
public final class ViewModelKeys {
    private ViewModelKeys() {}

    /**
     * The key is told apart by its index, here 0.
     */
    public static final IndexedExtrasKey VIEW_MODEL_KEY = new IndexedExtrasKey(0);
}
