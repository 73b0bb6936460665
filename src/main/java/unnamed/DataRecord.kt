package unnamed

import androidx.health.connect.client.records.Record
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import kotlin.reflect.KClass

/** A read of one record type, page by page: the next page is asked for with the last page's token. */
data class DataRecord(
  val recordType: KClass<out Record>,
  val timeRangeFilter: TimeRangeFilter,
  val pageSize: Int = 1000,
  val pageToken: String? = null,
) {
  /**
   * Default page size 1000; a null token asks for the first page, a returned token for the next.
   */
  fun toRequest() = ReadRecordsRequest(recordType, timeRangeFilter, pageSize = pageSize, pageToken = pageToken)
}
