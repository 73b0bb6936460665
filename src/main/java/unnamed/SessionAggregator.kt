@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.records.BloodPressureRecord

/** Blood pressure: the systolic and diastolic metrics, each over its own readings. */
object SessionAggregator {
  suspend fun aggregate(client: HealthConnectClient, request: AggregateRequest): AggregationResult {
    val systolic = setOf(BloodPressureRecord.SYSTOLIC_AVG, BloodPressureRecord.SYSTOLIC_MIN, BloodPressureRecord.SYSTOLIC_MAX)
    val (systolicMetrics, diastolicMetrics) = request.records.partition { it in systolic }
    return Aggregations.merge(
      RecordAggregator.aggregate(client, BloodPressureRecord::class, request.copy(records = systolicMetrics.toSet()), Comparison.forSystolic),
      RecordAggregator.aggregate(client, BloodPressureRecord::class, request.copy(records = diastolicMetrics.toSet()), Comparison.forDiastolic),
    )
  }
}
