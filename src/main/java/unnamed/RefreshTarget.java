package unnamed;

/** Refreshes itself. */
public interface RefreshTarget {
    /**
     * Takes no arguments and gives no result. What a refresh does is up to the implementation.
     */
    void refresh();
}
