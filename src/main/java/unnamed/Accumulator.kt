package unnamed

import androidx.health.connect.client.records.metadata.DataOrigin

/** A running total over a time range, and the origins of the records that went into it. */
class Accumulator(val timeRange: TimeRange) {
  var total = 0.0
  /**
   * A set, so each origin counts once however many records it gave.
   */
  val recordIds = mutableSetOf<DataOrigin>()
}
