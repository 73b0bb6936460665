package unnamed;

/** Dispatches its work. */
public interface Dispatchable {
    /**
     * Takes and returns nothing, and the thread it runs on is up to implementers.
     */
    void dispatch();
}
