package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throws for a branch that can't be taken. */
public final class Unreachable {
  private Unreachable() {}

  public static void noBranch() {
    // Kotlin's exception for an unmatched when, so failures look like Kotlin's own.
    throw new NoWhenBranchMatchedException();
  }

  public static void arithmeticError(String message) {
    throw new ArithmeticException(message);
  }

  public static void unexpected() {
    throw new IllegalStateException("Unexpected element");
  }

  /** A value that can't be read as what was asked. */
  public static void fail(String message) {
    // Always throws IllegalArgumentException carrying the given message.
    throw new IllegalArgumentException(message);
  }
}
