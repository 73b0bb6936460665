package unnamed

import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

// The instant of a local date-time at the record's zone offset, or at the device's zone without one.
fun endOfDay(time: LocalDateTime, offset: ZoneOffset?): Instant =
  time.toInstant(offset ?: ZoneId.systemDefault().rules.getOffset(time))

// The share of the record's duration that falls inside the range.
fun valueOfFlow(record: TimedRecord, range: TimeRange): Double {
  val start: Instant
  val end: Instant
  if (range.localStart == null && range.localEnd == null) {
    // A missing bound falls back to the record's own time, so that side is not clipped.
    start = maxOf(record.startTime, range.start ?: record.startTime)
    end = minOf(record.endTime, range.end ?: record.endTime)
  } else {
    // Local bounds become instants at the record's own offsets, with the start and end offsets
    // each used separately.
    start = maxOf(record.startTime, range.localStart?.let { endOfDay(it, record.startZoneOffset) } ?: record.startTime)
    end = minOf(record.endTime, range.localEnd?.let { endOfDay(it, record.endZoneOffset) } ?: record.endTime)
  }
  val recordMillis = Duration.between(record.startTime, record.endTime).toMillis()
  // A zero-length record counts in full, which also avoids dividing by zero.
  if (recordMillis == 0L) return 1.0
  // A record outside the range gives a negative span, which is clamped to 0. A 60-minute record
  // with 15 minutes in range gives 0.25.
  return maxOf(0L, Duration.between(start, end).toMillis()).toDouble() / recordMillis
}
