// Stand-in for the device's Health Connect system service: it keeps the records it is given in
// memory and answers the client's reads, aggregates and deletes from them. The calls the app
// doesn't make throw UnsupportedOperationException.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package android.health.connect

import android.os.OutcomeReceiver
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.aggregate.AggregateMetric.AggregationType
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod
import androidx.health.connect.client.records.InstantaneousRecord
import androidx.health.connect.client.records.IntervalRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.request.AggregateGroupByDurationRequest
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ChangesTokenRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ChangesResponse
import androidx.health.connect.client.response.InsertRecordsResponse
import androidx.health.connect.client.response.ReadRecordResponse
import androidx.health.connect.client.response.ReadRecordsResponse
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Mass
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.concurrent.Executor
import kotlin.reflect.KClass
import unnamed.Aggregations
import unnamed.Durations
import unnamed.TimeRange

/**
 * No call in this stub checks the granted permissions, unlike Health Connect, which throws
 * SecurityException when the caller lacks the permission for a record type.
 */
class HealthConnectService : HealthConnectClient {
  private val records = mutableListOf<Record>()

  override val permissionController: PermissionController = Permissions()

  // The permissions granted, as the Health Connect app grants them; revoking empties them. A failure set fails both.
  class Permissions : PermissionController {
    val granted = mutableSetOf<String>()
    var failure: Exception? = null

    override suspend fun getGrantedPermissions(): Set<String> = synchronized(granted) {
      failure?.let { throw it }
      granted.toSet()
    }

    override suspend fun revokeAllPermissions() = synchronized(granted) {
      failure?.let { throw it }
      granted.clear()
    }
  }

  /**
   * Returns the ids the records already carry and stores the records unchanged, unlike Health
   * Connect, which assigns a new id to each inserted record and returns those ids.
   */
  override suspend fun insertRecords(records: List<Record>): InsertRecordsResponse {
    synchronized(this.records) { this.records += records }
    return InsertRecordsResponse(records.map { it.metadata.id })
  }

  override suspend fun updateRecords(records: List<Record>) = throw UnsupportedOperationException()

  override suspend fun deleteRecords(
    recordType: KClass<out Record>,
    recordIdsList: List<String>,
    clientRecordIdsList: List<String>,
  ) {
    synchronized(records) {
      records.removeAll {
        recordType.isInstance(it) && (it.metadata.id in recordIdsList || it.metadata.clientRecordId in clientRecordIdsList)
      }
    }
  }

  // The platform's form: each filter names a record type (by its platform class) and an id or a
  // client record id; the receiver hears of the end on the executor.
  fun deleteRecords(filters: List<RecordIdFilter>, executor: Executor, receiver: OutcomeReceiver<in Void?, in HealthConnectException>) {
    synchronized(records) {
      records.removeAll { record ->
        filters.any {
          it.recordType.simpleName == record.javaClass.simpleName &&
            ((it.id != null && it.id == record.metadata.id) || (it.clientRecordId != null && it.clientRecordId == record.metadata.clientRecordId))
        }
      }
    }
    executor.execute { receiver.onResult(null) }
  }

  override suspend fun deleteRecords(recordType: KClass<out Record>, timeRangeFilter: TimeRangeFilter) =
    throw UnsupportedOperationException()

  override suspend fun <T : Record> readRecord(recordType: KClass<T>, recordId: String): ReadRecordResponse<T> {
    val record = stored().firstOrNull { recordType.isInstance(it) && it.metadata.id == recordId }
      ?: throw IllegalArgumentException("No ${recordType.simpleName} with id $recordId")
    @Suppress("UNCHECKED_CAST")
    return ReadRecordResponse(record as T)
  }

  // The page token is the index of the page's first record.
  override suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T> {
    @Suppress("UNCHECKED_CAST")
    val matching = stored()
      .filter { request.recordType.isInstance(it) && matches(it, request.timeRangeFilter, request.dataOriginFilter) }
      .sortedBy { times(it).first }
      .let { if (request.ascendingOrder) it else it.reversed() } as List<T>
    val from = request.pageToken?.toInt() ?: 0
    val to = minOf(from + request.pageSize, matching.size)
    return ReadRecordsResponse(matching.subList(from, to), if (to < matching.size) to.toString() else null)
  }

  // The metrics the platform computes, merged with those the client's fallback computes from the records.
  override suspend fun aggregate(request: AggregateRequest): AggregationResult {
    val (fallback, platform) = request.metrics.partition { it in Aggregations.fallbackMetrics }
    val platformResult = aggregate(platform.toSet(), request.timeRangeFilter, request.dataOriginFilter)
    if (fallback.isEmpty()) return platformResult
    val filter = request.timeRangeFilter
    val range = TimeRange(filter.startTime, filter.endTime, filter.localStartTime, filter.localEndTime)
    val fallbackResult = Durations.aggregateRecords(this, unnamed.AggregateRequest(fallback.toSet(), range, request.dataOriginFilter))
    return if (fallbackResult == null) platformResult else Aggregations.merge(platformResult, fallbackResult)
  }

  override suspend fun aggregateGroupByDuration(request: AggregateGroupByDurationRequest): List<AggregationResultGroupedByDuration> =
    slices(request.timeRangeFilter.startTime!!, request.timeRangeFilter.endTime!!) { it + request.timeRangeSlicer }.map { (from, to) ->
      AggregationResultGroupedByDuration(aggregate(request.metrics, TimeRangeFilter.between(from, to), request.dataOriginFilter), from, to, ZoneOffset.UTC)
    }

  override suspend fun aggregateGroupByPeriod(request: AggregateGroupByPeriodRequest): List<AggregationResultGroupedByPeriod> =
    slices(request.timeRangeFilter.localStartTime!!, request.timeRangeFilter.localEndTime!!) { it + request.timeRangeSlicer }.map { (from, to) ->
      AggregationResultGroupedByPeriod(aggregate(request.metrics, TimeRangeFilter.between(from, to), request.dataOriginFilter), from, to)
    }

  // Consecutive slices from start to end; the last one ends at end.
  private fun <T : Comparable<T>> slices(start: T, end: T, next: (T) -> T): List<Pair<T, T>> {
    val slices = mutableListOf<Pair<T, T>>()
    var from = start
    while (from < end) {
      val to = minOf(next(from), end)
      slices += from to to
      from = to
    }
    return slices
  }

  override suspend fun getChangesToken(request: ChangesTokenRequest): String = throw UnsupportedOperationException()

  override suspend fun getChanges(changesToken: String): ChangesResponse = throw UnsupportedOperationException()

  private fun stored(): List<Record> = synchronized(records) { records.toList() }

  // Totals, averages, minimums, maximums and counts of the records of each metric's type in the range.
  private fun aggregate(metrics: Set<AggregateMetric<*>>, filter: TimeRangeFilter, origins: Set<DataOrigin>): AggregationResult {
    val longValues = mutableMapOf<String, Long>()
    val doubleValues = mutableMapOf<String, Double>()
    val usedOrigins = mutableSetOf<DataOrigin>()
    val records = stored()
    for (metric in metrics) {
      val matching = records.filter { it.javaClass.simpleName == metric.dataTypeName + "Record" && matches(it, filter, origins) }
      if (matching.isEmpty()) continue
      matching.mapTo(usedOrigins) { it.metadata.dataOrigin }
      val values = if (metric.aggregationType == AggregationType.COUNT) emptyList() else matching.map { field(it, metric.aggregationField!!) }
      val value = when (metric.aggregationType) {
        AggregationType.AVERAGE -> values.average()
        AggregationType.MINIMUM -> values.min()
        AggregationType.MAXIMUM -> values.max()
        AggregationType.COUNT -> matching.size.toDouble()
        else -> values.sum()
      }
      if (metric.converter is AggregateMetric.Converter.FromLong) longValues[metric.metricKey] = value.toLong() else doubleValues[metric.metricKey] = value
    }
    return AggregationResult(longValues, doubleValues, usedOrigins)
  }

  private fun field(record: Record, name: String): Double =
    when (val value = record.javaClass.getMethod("get" + name.replaceFirstChar { it.uppercase() }).invoke(record)) {
      is Number -> value.toDouble()
      is Mass -> value.inKilograms
      else -> throw UnsupportedOperationException("Can't aggregate $name")
    }

  // An interval record lies in the range when it starts and ends inside it; an instant one when its time is inside.
  private fun matches(record: Record, filter: TimeRangeFilter, origins: Set<DataOrigin>): Boolean {
    if (origins.isNotEmpty() && record.metadata.dataOrigin !in origins) return false
    val (start, end, offset) = times(record)
    val interval = record is IntervalRecord
    if (filter.localStartTime != null || filter.localEndTime != null) {
      val localStart = LocalDateTime.ofInstant(start, offset)
      val localEnd = LocalDateTime.ofInstant(end, offset)
      return (filter.localStartTime == null || localStart >= filter.localStartTime) &&
        (filter.localEndTime == null || if (interval) localEnd <= filter.localEndTime else localEnd < filter.localEndTime)
    }
    return (filter.startTime == null || start >= filter.startTime) &&
      (filter.endTime == null || if (interval) end <= filter.endTime else end < filter.endTime)
  }

  private fun times(record: Record): Triple<Instant, Instant, ZoneOffset> = when (record) {
    is IntervalRecord -> Triple(record.startTime, record.endTime, record.startZoneOffset ?: ZoneOffset.UTC)
    is InstantaneousRecord -> Triple(record.time, record.time, record.zoneOffset ?: ZoneOffset.UTC)
    else -> throw UnsupportedOperationException("Unknown record kind ${record.javaClass.simpleName}")
  }
}
