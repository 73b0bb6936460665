package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The message of an aggregate request: time range, origins, metrics and an optional slice. */
public final class AggregateQueryProto extends ProtoMessage {
  public TimeRangeProto timeRange;
  /**
   * Starts empty; an empty origin list means all origins.
   */
  public List<Object> dataOrigins = new ArrayList<>();
  public List<Object> metrics = new ArrayList<>();
  public long sliceDurationMillis;
  public String slicePeriod;

  /**
   * The fields are filled through the static setters below.
   */
  public static ProtoBuilder newBuilder() {
    return new ProtoBuilder(new AggregateQueryProto());
  }

  public static void setTimeRange(AggregateQueryProto request, TimeRangeProto timeRange) {
    request.timeRange = timeRange;
  }

  // The lists are replaced rather than changed, as a copied message shares them.
  public static void addAllDataOrigins(AggregateQueryProto request, Collection<?> origins) {
    request.dataOrigins = new ArrayList<>(request.dataOrigins);
    // Appends after any origins already present; duplicates are kept.
    request.dataOrigins.addAll(origins);
  }

  public static void addAllMetrics(AggregateQueryProto request, Collection<?> metrics) {
    request.metrics = new ArrayList<>(request.metrics);
    // Metrics keep the order given, duplicates included.
    request.metrics.addAll(metrics);
  }

  public static void setSliceDurationMillis(AggregateQueryProto request, long millis) {
    request.sliceDurationMillis = millis;
  }

  public static void setSlicePeriod(AggregateQueryProto request, String period) {
    request.slicePeriod = period;
  }
}
