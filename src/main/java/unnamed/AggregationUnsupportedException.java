package unnamed;

/** Thrown when a record type can't be aggregated. */
public class AggregationUnsupportedException extends Exception {
  /**
   * The message is fixed; it names no record type.
   */
  public AggregationUnsupportedException() {
    super("Aggregation is not supported for this record type");
  }
}
