/*
 * Returns a fixed-size, read-only list over the array. Arrays.asList does not copy, so later
 * writes to the array show through the list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
  private ListUtils() {}

  public static <T> List<T> listOf(T[] items) {
    return Collections.unmodifiableList(Arrays.asList(items));
  }
}
