package unnamed;

import java.util.Collections;
import java.util.List;

public final class ResultNodes {
  private ResultNodes() {}

  // A result's nodes: the values of a list, or the single value.
  public static List<?> create(ResultValue result) {
    return result.value instanceof List ? (List<?>) result.value : Collections.singletonList(result.value);
  }
}
