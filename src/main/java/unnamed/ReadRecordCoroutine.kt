/*
 * Reads one Health Connect record by type and id and resolves the promise with the parsed data.
 * Any exception from the type lookup, the read or the parse goes to rejectWithError, so failures
 * reject the promise instead of escaping the suspend call.
 */
package unnamed

import androidx.health.connect.client.response.ReadRecordResponse
import com.facebook.react.bridge.Promise
import dev.matinzd.healthconnect.records.ReactHealthRecord

suspend fun readRecord(recordType: String, healthConnectManager: HealthConnectHolder, recordId: String, promise: Promise) {
    try {
        val recordTypeKClass = ReactHealthRecord.getRecordByType(recordType)
        val recordReadResponse: ReadRecordResponse<*> = healthConnectManager.healthConnectClient.readRecord(recordTypeKClass, recordId)
        val recordData = ReactHealthRecord.parseRecord(recordType, recordReadResponse)
        promise.resolve(recordData)
    } catch (ex: Exception) {
        CoroutineUtil.rejectWithError(promise, ex)
    }
}
