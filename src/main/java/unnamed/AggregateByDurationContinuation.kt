/*
 * Runs a Health Connect aggregation grouped by duration for a request map from the React bridge,
 * then settles the promise with the parsed result or with an error.
 */
package unnamed

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap

import dev.matinzd.healthconnect.records.ReactHealthRecord

class AggregateByDurationContinuation(
    private val request: ReadableMap,
    private val module: HealthConnectHolder,
    private val promise: Promise,
) {
    suspend operator fun invoke() {
        try {
            // A missing recordType becomes an empty string, which is still used to build and parse
            // the request.
            val recordType = request.getString("recordType") ?: ""
            val client = module.healthConnectClient
            val aggregateRequest = ReactHealthRecord.getAggregateGroupByDurationRequest(recordType, request)
            val results = client.aggregateGroupByDuration(aggregateRequest)
            promise.resolve(ReactHealthRecord.parseAggregationResultGroupedByDuration(recordType, results))
        } catch (e: Exception) {
            CoroutineUtil.rejectWithError(promise, e)
        }
    }
}
