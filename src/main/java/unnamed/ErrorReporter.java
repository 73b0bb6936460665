package unnamed;

/** Reports a value that must not be null. */
public final class ErrorReporter {
  private ErrorReporter() {}

  public static void reportNull() {
    throw new NullPointerException();
  }
}
