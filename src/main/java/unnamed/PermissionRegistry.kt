package unnamed

import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord

/** The record types that JS names, by name. */
object PermissionRegistry {
  val map: Map<String, RecordType> = mapOf("Steps" to StepsRecord::class, "Weight" to WeightRecord::class)
}
