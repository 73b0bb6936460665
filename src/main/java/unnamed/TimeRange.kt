package unnamed

import java.time.Instant
import java.time.LocalDateTime

/** A time range by instants, or by local date-times when either of those is set; a null bound is open. */
data class TimeRange(
  val start: Instant? = null,
  val end: Instant? = null,
  val localStart: LocalDateTime? = null,
  val localEnd: LocalDateTime? = null,
)
