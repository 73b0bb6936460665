/*
 * Runs a Health Connect aggregate query for the record type named in the options, then resolves
 * the React promise with the parsed result or rejects it on any exception.
 */
package unnamed

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import dev.matinzd.healthconnect.records.ReactHealthRecord
import kotlinx.coroutines.CoroutineScope

internal class AggregateRecordsLambda(private val options: ReadableMap, private val clientHolder: HealthConnectHolder, private val promise: Promise) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val recordType = options.getString("recordType").orEmpty()
            // One record type string chooses both the request builder and the result parser, so
            // the two stay matched.
            val response = clientHolder.healthConnectClient.aggregate(ReactHealthRecord.getAggregateRequest(recordType, options))
            promise.resolve(ReactHealthRecord.parseAggregationResult(recordType, response))
        } catch (e: Exception) { CoroutineUtil.rejectWithError(promise, e) }
    }
}
