package unnamed;

/** A store that was closed; it gives nothing more. */
public final class FinalState extends StoreState {
    /**
     * Final; the closed store keeps the exception it was built with, which may be null.
     */
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
