/*
 * Copies a Health Connect time range filter into a time range message field by field, leaving
 * unset each field whose bound the filter lacks. Instants become epoch milliseconds and local
 * date-times their ISO-8601 strings.
 */
package unnamed;

import androidx.health.connect.client.time.TimeRangeFilter;

/** Turns request parts into their messages. */
public final class RequestConverters {
  private RequestConverters() {}

  public static TimeRangeProto toTimeRangeProto(TimeRangeFilter filter) {
    TimeRangeProto span = new TimeRangeProto();
    if (filter.getStartTime() != null) span.startTimeEpochMs = filter.getStartTime().toEpochMilli();
    if (filter.getEndTime() != null) span.endTimeEpochMs = filter.getEndTime().toEpochMilli();
    if (filter.getLocalStartTime() != null) span.startLocalDateTime = filter.getLocalStartTime().toString();
    if (filter.getLocalEndTime() != null) span.endLocalDateTime = filter.getLocalEndTime().toString();
    return span;
  }
}
