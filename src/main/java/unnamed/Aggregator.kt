package unnamed

/** The count and sum, minimum and maximum of the samples folded in, and the origins they came from. */
class Aggregator {
  class Stats {
    var count = 0
    var sum = 0.0
  }

  val stats = Stats()
  /**
   * Null until the first sample, so an empty aggregator has no extremes.
   */
  var min: Double? = null
  var max: Double? = null
  val keys = linkedSetOf<Any?>()
}
