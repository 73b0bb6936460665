/*
 * Answers one bridge request with Health Connect aggregates grouped by period and settles the
 * supplied promise with the outcome.
 */
package unnamed

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import dev.matinzd.healthconnect.records.ReactHealthRecord

class AggregateByPeriodTask(
  private val request: ReadableMap,
  private val clientHolder: HealthConnectHolder,
  private val promise: Promise
) {

  suspend fun run() {
    try {
      val recordType = request.getString("recordType") ?: ""
      val healthConnectClient = clientHolder.healthConnectClient
      // The record type decides both how the request map is read into a grouped query and, below,
      // how the grouped results are converted back for the bridge.
      val aggregateRequest =
        ReactHealthRecord.getAggregateGroupByPeriodRequest(recordType, request)
      val aggregationResultGroupedByPeriod = healthConnectClient.aggregateGroupByPeriod(aggregateRequest)
      val result =
        ReactHealthRecord.parseAggregationResultGroupedByPeriod(recordType, aggregationResultGroupedByPeriod)
      promise.resolve(result)
    } catch (e: Exception) {
      CoroutineUtil.rejectWithError(promise, e)
    }
  }
}
