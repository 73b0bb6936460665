/*
 * Computes the minimum, maximum or mean of a record type's samples: readPages streams every page
 * of records, and aggregate feeds each page through a FlowEmitter, which applies extract and the
 * request, into one Aggregator. It then turns that aggregator's totals into an AggregationResult
 * keyed by each requested metric's key, with any type other than minimum or maximum getting sum
 * divided by count.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.time.TimeRangeFilter
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Averages, minimums and maximums of a series record type's samples over a range, read page by page. */
object RecordAggregator {
  suspend fun aggregate(
    client: HealthConnectClient,
    recordType: KClass<out Record>,
    request: AggregateRequest,
    extract: (Any?) -> Any?,
  ): AggregationResult {
    val aggregator = Aggregator()
    readPages(client, recordType, request.timeRange).collect(FlowEmitter(extract, request, aggregator, 1))
    val values = mutableMapOf<String, Double>()
    // With no samples no metric gets a value, so nothing divides by zero; the !! below assume min
    // and max are set whenever count is positive.
    if (aggregator.stats.count > 0) {
      for (metric in request.records) {
        values[metric.metricKey] = when (metric.aggregationType) {
          AggregateMetric.AggregationType.MINIMUM -> aggregator.min!!
          AggregateMetric.AggregationType.MAXIMUM -> aggregator.max!!
          else -> aggregator.stats.sum / aggregator.stats.count
        }
      }
    }
    @Suppress("UNCHECKED_CAST")
    return AggregationResult(emptyMap(), values, aggregator.keys as Set<androidx.health.connect.client.records.metadata.DataOrigin>)
  }

  /** The pages of records of the type, read from a day before the range's start to its end. */
  fun readPages(client: HealthConnectClient, recordType: KClass<out Record>, range: TimeRange): Flow<List<Record>> = flow {
    val shifted = Durations.shiftBackOneDay(range)
    // Instant bounds are used only when both local bounds are null; otherwise the filter is built
    // from local times.
    val filter = if (shifted.localStart == null && shifted.localEnd == null) {
      TimeRangeFilter(startTime = shifted.start, endTime = shifted.end)
    } else {
      TimeRangeFilter(localStartTime = shifted.localStart, localEndTime = shifted.localEnd)
    }
    var token: String? = null
    do {
      val response = client.readRecords(DataRecord(recordType, filter, pageToken = token).toRequest())
      emit(response.records)
      // The first request goes out with a null token; a null token in a response ends the loop
      // after the last page.
      token = response.pageToken
    } while (token != null)
  }
}
