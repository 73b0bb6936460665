package unnamed;

/** An unchecked exception that carries another throwable as its cause. */
public class ThrowableBase extends RuntimeException {
  public ThrowableBase(Throwable cause) {
    // The message becomes cause.toString(), or null when cause is null.
    super(cause);
  }
}
