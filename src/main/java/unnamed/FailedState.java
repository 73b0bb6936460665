package unnamed;

/** A state that ended with a failure. */
public final class FailedState {
    /**
     * The failure that ended the state; final, so never replaced.
     */
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
