package unnamed;

import java.util.Map;
import java.util.Set;

/** An aggregate's long values, double values and the data origins they came from. */
public final class AggregateValues {
  public final Map<?, ?> longValues;
  public final Map<?, ?> doubleValues;
  public final Set<?> dataOrigins;

  /**
   * The maps and set are stored as passed, not copied, so later changes to them show here.
   */
  public AggregateValues(Map<?, ?> longValues, Map<?, ?> doubleValues, Set<?> dataOrigins) {
    this.longValues = longValues;
    this.doubleValues = doubleValues;
    this.dataOrigins = dataOrigins;
  }
}
