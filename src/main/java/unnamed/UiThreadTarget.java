package unnamed;

/** Work finished on the UI thread: its status. */
public final class UiThreadTarget {
    /**
     * Final: the same Flag for the target's whole life.
     */
    public final Flag status = new Flag();
}
