/*
 * Maps a health record to a Bucket that holds its data origin and the samples from extract whose
 * time falls in the request's range. The start of the range is included and the end is not.
 */
package unnamed

import java.time.Instant

/** Kind 1: maps a record to a bucket of its samples, by [extract], that fall inside the request's range. */
class Mapper(val extract: (Any?) -> Any?, val kind: Int, val request: AggregateRequest) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(record: Any?): Any? {
    val range = request.timeRange
    val samples = (extract(record) as List<Sample>).filterTo(ArrayList()) { sample ->
      val start: Instant?
      val end: Instant?
      if (range.localStart == null && range.localEnd == null) {
        start = range.start
        end = range.end
      } else {
        start = range.localStart?.let { endOfDay(it, sample.zoneOffset) }
        end = range.localEnd?.let { endOfDay(it, sample.zoneOffset) }
      }
      (start == null || !sample.time.isBefore(start)) && (end == null || sample.time.isBefore(end))
    }
    // The cast throws ClassCastException if the record is not a Health Connect Record.
    return Bucket((record as androidx.health.connect.client.records.Record).metadata.dataOrigin, samples)
  }
}
