package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throws for a branch that can't be taken. */
public final class Unreachable {
  private Unreachable() {}

  public static void noBranch() {
    throw new NoWhenBranchMatchedException();
  }

  public static void arithmeticError(String message) {
    throw new ArithmeticException(message);
  }

  public static void unexpected() {
    throw new IllegalStateException("Unexpected element");
  }
}
