package unnamed

import java.time.Instant
import java.time.ZoneOffset

/** One measured value, at its time and the zone offset of its record. */
class Sample(val time: Instant, val zoneOffset: ZoneOffset?, val value: Double)
