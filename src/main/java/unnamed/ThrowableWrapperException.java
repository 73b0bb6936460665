/*
 * Exception that carries a given Throwable as its cause through ThrowableBase.
 */
package unnamed;

public final class ThrowableWrapperException extends ThrowableBase {
    public ThrowableWrapperException(Throwable cause) {
        super(cause);
    }
}
