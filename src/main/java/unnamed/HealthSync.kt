/*
 * Connects a health client to callers: one function sends every page of records into a flow
 * collector, and the other deletes records by id and reports the outcome through a React Native
 * promise.
 */
package unnamed

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray

// Reads page after page, following the page token, and emits the records of each page.
suspend fun fetchAllRecords(
    initialRequest: DataRecord,
    client: HealthClient,
    collector: FlowCollector,
) {
    var request: DataRecord = initialRequest
    var result: RecordPage = client.readPage(request)
    collector.emit(result.records)
    var nextPageToken: String? = result.pageToken
    // The first page is always read and emitted, even when empty, and the loop stops at the first
    // null token.
    while (nextPageToken != null) {
        // copy changes only the page token, so every other request field carries over.
        request = request.copy(pageToken = nextPageToken)
        val next: RecordPage = client.readPage(request)
        collector.emit(next.records)
        nextPageToken = next.pageToken
    }
}

// An unknown record type rejects the promise.
suspend fun deleteRecordsByUuids(
    recordType: String,
    client: HealthConnectHolder,
    recordIds: ReadableArray,
    clientRecordIds: ReadableArray,
    promise: Promise,
) {
    val type: RecordType = PermissionRegistry.map[recordType]
        ?: return CoroutineUtil.rejectWithError(promise, InvalidRecordTypeException())
    try {
        client.healthConnectClient.deleteRecords(
            type,
            recordIds.toArrayList().map { it.toString() }.toList(),
            clientRecordIds.toArrayList().map { it.toString() }.toList(),
        )
        promise.resolve(true)
    } catch (t: Exception) {
        CoroutineUtil.rejectWithError(promise, t)
    }
}
