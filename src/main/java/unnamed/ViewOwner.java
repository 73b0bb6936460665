package unnamed;

/** Owns a view with pending work. */
public interface ViewOwner {
    /**
     * Runs whatever work is pending for the owner's view.
     */
    void handlePending();
}
