package unnamed;

import java.util.Iterator;

public final class HashUtils {
  private HashUtils() {}

  // The error for a collection that was expected to be empty.
  public static IllegalStateException unexpectedItem(Iterator<?> iterator) {
    return new IllegalStateException("Unexpected item: " + iterator.next());
  }
}
