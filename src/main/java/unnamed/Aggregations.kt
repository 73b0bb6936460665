/*
 * Lists the aggregate metrics that the fallback path computes, and merges two aggregation results
 * into one. isSkipped reports every metric outside that set. The file-level suppression lets this
 * code use library declarations whose visibility would otherwise block it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.CyclingPedalingCadenceRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.SpeedRecord
import androidx.health.connect.client.records.StepsCadenceRecord

/** The metrics the aggregation fallback computes, and the merge of results. */
object Aggregations {
  /**
   * Sixteen metrics: the average, minimum and maximum for blood pressure (systolic and diastolic),
   * pedaling cadence, speed and step cadence, plus the total of trans fat.
   */
  val fallbackMetrics: Set<AggregateMetric<*>> = setOf(
    BloodPressureRecord.SYSTOLIC_AVG, BloodPressureRecord.SYSTOLIC_MIN, BloodPressureRecord.SYSTOLIC_MAX,
    BloodPressureRecord.DIASTOLIC_AVG, BloodPressureRecord.DIASTOLIC_MIN, BloodPressureRecord.DIASTOLIC_MAX,
    CyclingPedalingCadenceRecord.RPM_AVG, CyclingPedalingCadenceRecord.RPM_MIN, CyclingPedalingCadenceRecord.RPM_MAX,
    SpeedRecord.SPEED_AVG, SpeedRecord.SPEED_MIN, SpeedRecord.SPEED_MAX,
    StepsCadenceRecord.RATE_AVG, StepsCadenceRecord.RATE_MIN, StepsCadenceRecord.RATE_MAX,
    NutritionRecord.TRANS_FAT_TOTAL,
  )

  /** Whether the platform computes the metric itself. */
  fun isSkipped(metric: AggregateMetric<*>): Boolean = metric !in fallbackMetrics

  /**
   * Map plus keeps the keys of both maps, and for a key present in both, the value from second
   * wins. For example, if both results hold SPEED_AVG, the merged result has second's value. Data
   * origins are joined as a set union.
   */
  fun merge(first: AggregationResult, second: AggregationResult): AggregationResult =
    AggregationResult(first.longValues + second.longValues, first.doubleValues + second.doubleValues, first.dataOrigins + second.dataOrigins)
}
