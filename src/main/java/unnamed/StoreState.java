package unnamed;

/** What a store's cache holds: data, nothing yet, a read failure, or the end; with the version it was read at. */
public abstract class StoreState {
    public final int version;

    /**
     * The version this state was read at; StoreCache compares these.
     */
    protected StoreState(int version) {
        this.version = version;
    }
}
