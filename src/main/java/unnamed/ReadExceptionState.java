/*
 * Holds a failed read's exception; ReadableRequest rethrows it unless the caller last saw this
 * state.
 */
package unnamed;

/** A store whose read failed. */
public final class ReadExceptionState extends StoreState {
    public final Throwable exception;

    public ReadExceptionState(Throwable exception, int version) {
        super(version);
        this.exception = exception;
    }
}
