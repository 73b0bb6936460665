package unnamed;

/** Play services stand-in: an API connection that can be suspended; keeps the last cause. */
public class SuspendableConnection {
    /**
     * Stays -1 until suspend is called; each call overwrites the previous cause.
     */
    public int suspendedCause = -1;

    public void suspend(int cause) {
        this.suspendedCause = cause;
    }
}
