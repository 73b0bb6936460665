/*
 * Deletes health records of one type by building one filter per id and passing them all to a
 * single platform delete call. It then suspends until the platform's callback resumes it with the
 * result. Ids in `firstIds` are matched as record ids, and ids in `secondIds` as client record
 * ids.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Deletes the records with the given ids of one record type and returns the
 * value the platform hands back on completion.
 */
class DeleteHealthRecordsAction(
    private val holder: HealthConnectHolder,
    private val firstIds: List<String>,
    private val secondIds: List<String>,
    private val dataTypes: RecordType
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return deleteRecords(firstIds, secondIds, dataTypes)
    }

    private suspend fun deleteRecords(firstIds: List<String>, secondIds: List<String>, dataTypes: RecordType): Any? {
        val healthConnectManager = holder.healthConnectManager
        // Filters follow the list order, all of `firstIds` first. If both lists are empty, the
        // request is empty but is still sent.
        val deleteReq = buildList {
            firstIds.forEach { add(RecordIdFilters.fromId(it, RecordTypeMapping.toPlatformClass(dataTypes))) }
            secondIds.forEach { add(RecordIdFilters.fromClientRecordId(it, RecordTypeMapping.toPlatformClass(dataTypes))) }
        }

        // The platform reports back on `holder.executor`, and ContinuationReceiver resumes this
        // coroutine with the outcome.
        return suspendCancellableCoroutine { continuation ->
            healthConnectManager.deleteRecords(
                deleteReq,
                holder.executor,
                ContinuationReceiver(continuation)
            )
        }
    }
}
