// Stand-in for react-native-health-connect's ReactHealthRecord: it turns the JS request maps into
// Health Connect requests, and results and records into maps, for the Steps and Weight types.
package dev.matinzd.healthconnect.records

import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.request.AggregateGroupByDurationRequest
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.response.ReadRecordResponse
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Mass
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.Period
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlin.reflect.KClass
import unnamed.InvalidRecordTypeException
import unnamed.PermissionRegistry

object ReactHealthRecord {
  /**
   * Only Steps and Weight have aggregate metrics here, so metrics throws
   * InvalidRecordTypeException for any other type, where the library aggregates its many other
   * record types too.
   */
  private val aggregateMetrics: Map<String, Map<String, AggregateMetric<*>>> = mapOf(
    "Steps" to mapOf("COUNT_TOTAL" to StepsRecord.COUNT_TOTAL),
    "Weight" to mapOf("WEIGHT_AVG" to WeightRecord.WEIGHT_AVG, "WEIGHT_MIN" to WeightRecord.WEIGHT_MIN, "WEIGHT_MAX" to WeightRecord.WEIGHT_MAX),
  )

  fun getRecordByType(recordType: String): KClass<out Record> =
    PermissionRegistry.map[recordType] ?: throw InvalidRecordTypeException()

  fun getAggregateRequest(recordType: String, reactRequest: ReadableMap) =
    AggregateRequest(metrics(recordType).values.toSet(), timeRangeFilter(reactRequest), dataOrigins(reactRequest))

  // timeRangeSlicer: { duration: "SECONDS" | "MINUTES" | "HOURS" | "DAYS", length }
  fun getAggregateGroupByDurationRequest(recordType: String, reactRequest: ReadableMap): AggregateGroupByDurationRequest {
    val slicer = reactRequest.getMap("timeRangeSlicer")!!
    val duration = Duration.of(slicer.getDouble("length").toLong(), ChronoUnit.valueOf(slicer.getString("duration")!!))
    return AggregateGroupByDurationRequest(metrics(recordType).values.toSet(), timeRangeFilter(reactRequest), duration, dataOrigins(reactRequest))
  }

  // timeRangeSlicer: { period: "DAYS" | "WEEKS" | "MONTHS" | "YEARS", length }
  fun getAggregateGroupByPeriodRequest(recordType: String, reactRequest: ReadableMap): AggregateGroupByPeriodRequest {
    val slicer = reactRequest.getMap("timeRangeSlicer")!!
    val length = slicer.getDouble("length").toInt()
    val period = when (slicer.getString("period")) {
      "WEEKS" -> Period.ofWeeks(length)
      "MONTHS" -> Period.ofMonths(length)
      "YEARS" -> Period.ofYears(length)
      else -> Period.ofDays(length)
    }
    // A period slices local time: the range's instants are read in UTC.
    val range = timeRangeFilter(reactRequest)
    val localRange = TimeRangeFilter(
      localStartTime = range.startTime?.let { LocalDateTime.ofInstant(it, ZoneOffset.UTC) },
      localEndTime = range.endTime?.let { LocalDateTime.ofInstant(it, ZoneOffset.UTC) },
    )
    return AggregateGroupByPeriodRequest(metrics(recordType).values.toSet(), localRange, period, dataOrigins(reactRequest))
  }

  fun parseAggregationResult(recordType: String, result: AggregationResult): WritableMap {
    val map = JavaOnlyMap()
    for ((name, metric) in metrics(recordType)) {
      when (val value = result[metric]) {
        is Number -> map.putDouble(name, value.toDouble())
        is Mass -> map.putMap(name, JavaOnlyMap.of("inKilograms", value.inKilograms))
      }
    }
    map.putArray("dataOrigins", JavaOnlyArray.of(*result.dataOrigins.map { it.packageName }.toTypedArray()))
    return map
  }

  fun parseAggregationResultGroupedByDuration(recordType: String, results: List<AggregationResultGroupedByDuration>): WritableArray {
    val array = JavaOnlyArray()
    for (slice in results) {
      array.pushMap(parseSlice(recordType, slice.result, slice.startTime, slice.endTime).apply { putString("zoneOffset", slice.zoneOffset.id) })
    }
    return array
  }

  fun parseAggregationResultGroupedByPeriod(recordType: String, results: List<AggregationResultGroupedByPeriod>): WritableArray {
    val array = JavaOnlyArray()
    for (slice in results) array.pushMap(parseSlice(recordType, slice.result, slice.startTime, slice.endTime))
    return array
  }

  private fun parseSlice(recordType: String, result: AggregationResult, startTime: Any, endTime: Any) =
    JavaOnlyMap.of("result", parseAggregationResult(recordType, result), "startTime", startTime.toString(), "endTime", endTime.toString())

  fun parseRecord(recordType: String, response: ReadRecordResponse<*>): WritableMap {
    val record = response.record
    val map = JavaOnlyMap.of(
      "recordType", recordType,
      "metadata", JavaOnlyMap.of("id", record.metadata.id, "clientRecordId", record.metadata.clientRecordId, "dataOrigin", record.metadata.dataOrigin.packageName),
    )
    // Only Steps and Weight get their own fields here; any other record comes back with just
    // recordType and metadata, while the library converts each record type it supports.
    when (record) {
      is StepsRecord -> {
        map.putString("startTime", record.startTime.toString())
        map.putString("endTime", record.endTime.toString())
        map.putDouble("count", record.count.toDouble())
      }
      is WeightRecord -> {
        map.putString("time", record.time.toString())
        map.putMap("weight", JavaOnlyMap.of("inKilograms", record.weight.inKilograms))
      }
    }
    return map
  }

  private fun metrics(recordType: String) = aggregateMetrics[recordType] ?: throw InvalidRecordTypeException()

  // timeRangeFilter: { operator: "between" | "after" | "before", startTime, endTime } in ISO-8601.
  private fun timeRangeFilter(reactRequest: ReadableMap): TimeRangeFilter {
    val filter = reactRequest.getMap("timeRangeFilter")!!
    val start = filter.getString("startTime")?.let(Instant::parse)
    val end = filter.getString("endTime")?.let(Instant::parse)
    return when (filter.getString("operator")) {
      "after" -> TimeRangeFilter.after(start!!)
      "before" -> TimeRangeFilter.before(end!!)
      else -> TimeRangeFilter.between(start!!, end!!)
    }
  }

  private fun dataOrigins(reactRequest: ReadableMap): Set<DataOrigin> {
    if (!reactRequest.hasKey("dataOriginFilter")) return emptySet()
    return reactRequest.getArray("dataOriginFilter")!!.toArrayList().map { DataOrigin(it as String) }.toSet()
  }
}
