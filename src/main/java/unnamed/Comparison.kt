/*
 * Turns Health Connect records into lists of Sample(time, zone offset, value), and tests buckets
 * for samples.
 */
package unnamed

import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.CyclingPedalingCadenceRecord
import androidx.health.connect.client.records.SpeedRecord
import androidx.health.connect.client.records.StepsCadenceRecord

/** The fallback's sample readers, one a record type, and the filter that keeps buckets with samples. */
object Comparison {
  /**
   * Keeps buckets with at least one sample; a non-Bucket argument fails the cast.
   */
  @JvmField val Natural: (Any?) -> Boolean = { (it as Bucket).samples.isNotEmpty() }

  /**
   * Every sample takes the record's startZoneOffset.
   */
  val forRecordB: (Any?) -> Any? = { record ->
    (record as CyclingPedalingCadenceRecord).samples.map { Sample(it.time, record.startZoneOffset, it.revolutionsPerMinute) }
  }

  /**
   * Speed is given in meters per second.
   */
  val forRecordC: (Any?) -> Any? = { record ->
    (record as SpeedRecord).samples.map { Sample(it.time, record.startZoneOffset, it.speed.inMetersPerSecond) }
  }

  val forRecordD: (Any?) -> Any? = { record ->
    (record as StepsCadenceRecord).samples.map { Sample(it.time, record.startZoneOffset, it.rate) }
  }

  /**
   * A record holds one reading, so this gives a one-element list with the record's own zoneOffset,
   * in millimeters of mercury.
   */
  val forSystolic: (Any?) -> Any? = { record ->
    (record as BloodPressureRecord).let { listOf(Sample(it.time, it.zoneOffset, it.systolic.inMillimetersOfMercury)) }
  }

  val forDiastolic: (Any?) -> Any? = { record ->
    (record as BloodPressureRecord).let { listOf(Sample(it.time, it.zoneOffset, it.diastolic.inMillimetersOfMercury)) }
  }
}
