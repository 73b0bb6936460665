package unnamed;

/** Throws for a broken precondition: a null value, an illegal state, a fatal error. */
public final class ErrorReporter {
  private ErrorReporter() {}

  public static void reportNull() {
    // Thrown without a message.
    throw new NullPointerException();
  }

  public static void illegalState(String message) {
    throw new IllegalStateException(message);
  }

  public static void fatalError(String message, Throwable cause) {
    // The cause is kept, so its stack trace shows in the report.
    throw new IllegalStateException(message, cause);
  }

  /** A file operation that failed: "failed to delete " and the file. */
  public static void reportFileError(String message, java.io.File file) throws java.io.IOException {
    // No separator is added, so the message carries its own trailing space.
    throw new java.io.IOException(message + file);
  }

  /** An image whose bounds could not be read. */
  public static void failDecode() {
    throw new IllegalArgumentException("Could not decode the image bounds");
  }
}
