/*
 * Maps five Health Connect record classes to data type names, each read from one of that record
 * type's aggregate metrics. The file-level suppression lets the code reach the metrics'
 * dataTypeName, which is not visible from outside the library.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.CyclingPedalingCadenceRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.SpeedRecord
import androidx.health.connect.client.records.StepsCadenceRecord
import kotlin.reflect.KClass

/** The data type names of the fallback's record types, as their metrics give them. */
object RecordTypeNames {
  /**
   * A record class missing from this map has no entry, so a lookup gives null.
   */
  val names: Map<KClass<*>, String> = mapOf(
    BloodPressureRecord::class to BloodPressureRecord.SYSTOLIC_AVG.dataTypeName,
    CyclingPedalingCadenceRecord::class to CyclingPedalingCadenceRecord.RPM_AVG.dataTypeName,
    NutritionRecord::class to NutritionRecord.TRANS_FAT_TOTAL.dataTypeName,
    SpeedRecord::class to SpeedRecord.SPEED_AVG.dataTypeName,
    StepsCadenceRecord::class to StepsCadenceRecord.RATE_AVG.dataTypeName,
  )
}
