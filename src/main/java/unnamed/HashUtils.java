package unnamed;

import java.util.Iterator;

public final class HashUtils {
  private HashUtils() {}

  // The error for a collection that was expected to be empty.
  public static IllegalStateException unexpectedItem(Iterator<?> iterator) {
    return new IllegalStateException("Unexpected item: " + iterator.next());
  }

  /** One step of a data class's hash fold: (a + b) * c. */
  public static int combine(int a, int b, int c) {
    return (a + b) * c;
  }
}
