/*
 * Throws an IllegalStateException with no message each time fail is called.
 */
package unnamed;

public final class StateErrors {
  private StateErrors() {}

  public static void fail() {
    throw new IllegalStateException();
  }
}
