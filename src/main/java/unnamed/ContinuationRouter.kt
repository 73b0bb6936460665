package unnamed

/**
 * Collector that hands values on to [delegate]:
 * - kind 0: runs the predicate in [block] on the value; the value is passed on only
 *   while the predicate returns true, otherwise collection is aborted by throwing.
 * - kind 1: runs the block in [block] on the value and always passes the value on.
 * - any other kind: keeps the records of the list that overlap the request's time range
 *   and adds their weighted values to the [Accumulator] held in [delegate].
 */
class ContinuationRouter(
    val block: Any?,
    val kind: Int,
    val delegate: Any?,
) : SuspendAction {
    constructor(delegate: SuspendAction, block: SuspendBlock) : this(block, 1, delegate)
    override suspend fun resume(value: Any?) {
        when (kind) {
            0 -> {
                val filter = block as SuspendPredicate
                val cont = delegate as SuspendAction
                if (filter.invoke(value)) {
                    cont.resume(value)
                } else {
                    // Throwing instead of returning is what stops the upstream collection once the
                    // predicate fails.
                    throw UnexpectedSuspendException(this)
                }
            }
            1 -> {
                val action = block as SuspendBlock
                val cont = delegate as SuspendAction
                action.invoke(value)
                cont.resume(value)
            }
            else -> aggregateRoute(value)
        }
    }

    private suspend fun aggregateRoute(value: Any?) {
        val currentIncidents = value as List<*>
        val buildRequest = block as AggregateRequest
        // Only records overlapping the range are kept; a null bound leaves that side open, so with
        // all four bounds null every record passes.
        val onResponse = currentIncidents.map { it as TimedRecord }.filter { decoded ->
            val range = buildRequest.timeRange
            val record = decoded
            val rangeStart = range.start
            val rangeEnd = range.end
            val localStart = range.localStart
            val localEnd = range.localEnd
            val startsBeforeEnd: Boolean
            val endsAfterStart: Boolean
            // Instant bounds are used only when both local bounds are null; if either local bound
            // is set, the instant bounds are ignored.
            if (localStart == null && localEnd == null) {
                // Comparisons are strict, so a record ending exactly at the range start, or
                // starting exactly at its end, is dropped.
                startsBeforeEnd = rangeEnd == null || record.startTime.isBefore(rangeEnd)
                endsAfterStart = rangeStart == null || record.endTime.isAfter(rangeStart)
            } else {
                // Local range bounds are converted with the record's own zone offsets
                startsBeforeEnd = localEnd == null || record.startTime.isBefore(endOfDay(localEnd, record.startZoneOffset))
                endsAfterStart = localStart == null || record.endTime.isAfter(endOfDay(localStart, record.endZoneOffset))
            }
            startsBeforeEnd && endsAfterStart
        }
        val nextWorker = delegate as Accumulator
        onResponse.forEach { decoded ->
            val carrier = nextWorker.timeRange
            val accumulatedData = decoded.transFat
            when {
                // A record adds nothing unless it has data and a positive flow value; zero or
                // negative values leave total and recordIds unchanged.
                accumulatedData != null && valueOfFlow(decoded, carrier) > 0.0 -> {
                    // For example, a data value of 2.0 with a flow value of 0.5 adds 1.0 to total.
                    nextWorker.total += (accumulatedData.inGrams) * valueOfFlow(decoded, carrier)
                    decoded.metadata.dataOrigin.let { id -> nextWorker.recordIds.add(id) }
                }
            }
        }
    }
}
