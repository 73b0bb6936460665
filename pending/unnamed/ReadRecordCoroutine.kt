package unnamed

import com.facebook.react.bridge.Promise
import dev.matinzd.healthconnect.records.ReactHealthRecord

/**
 * Any exception during lookup, read or parsing rejects the promise instead of propagating.
 */
suspend fun readRecord(recordType: String, healthConnectManager: ld2, recordId: String, promise: Promise) {
    try {
        val recordTypeKClass = ReactHealthRecord.getRecordByType(recordType)
        val recordReadResponse: wz4 = healthConnectManager.healthConnectClient.H(recordTypeKClass, recordId) as wz4
        val recordData = ReactHealthRecord.parseRecord(recordType, recordReadResponse)
        promise.resolve(recordData)
    } catch (ex: Exception) {
        p02.D(promise, ex)
    }
}
