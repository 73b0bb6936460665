package unnamed

import androidx.health.connect.client.HealthConnectClient

/** Reads records from Health Connect one page at a time. */
class HealthClient(private val client: HealthConnectClient) {
  /**
   * Reads one page; the records and the next-page token come straight from the client's response.
   */
  suspend fun readPage(request: DataRecord): RecordPage =
    client.readRecords(request.toRequest()).let { RecordPage(it.records, it.pageToken) }
}
