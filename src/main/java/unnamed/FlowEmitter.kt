/*
 * Collects flow values with one emit whose behaviour depends on the mode fixed at construction,
 * casting the three untyped fields differently per mode. Mode 0 shares a Flag, so skipping ends
 * for good, and mode 1 mutates the Aggregator it holds, so totals build up across calls.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

// Mode 0 drops values while the predicate holds and forwards the rest, mode 1 aggregates
// sample buckets into an Aggregator, and any other mode delegates to FlowUtil.process.
class FlowEmitter : FlowCollector {
    val mode: Int
    val source: Any?
    val context: Any?
    val transform: Any?

    constructor(onStart: FlowCollector, upstream: CoroutineContext) {
        mode = 2
        source = upstream
        context = CoroutineUtil.getAccumulatedInt(upstream)
        transform = CoroutineTask(19, null, onStart)
    }

    constructor(transform: Any?, source: Any?, downstream: Any?, mode: Int) {
        // Fields are filled by position, not by parameter name: source holds the first argument,
        // context the second and transform the third.
        this.mode = mode
        this.source = transform
        this.context = source
        this.transform = downstream
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val failed = source as Flag
                if (failed.done) {
                    (context as FlowCollector).emit(value)
                    return
                }
                // The first value that fails the predicate is forwarded too; with predicate x < 3
                // and values 1, 2, 5, 1, only 5 and 1 arrive.
                if (!(transform as SuspendPredicate).invoke(value)) {
                    failed.done = true
                    (context as FlowCollector).emit(value)
                }
            }
            1 -> {
                // Only the mapped buckets that hold samples are folded, in the records' order.
                val sorted = FlatSequence(
                    FilteredSequence((value as List<Any?>).asSequence(), Mapper(source as (Any?) -> Any?, 1, context as AggregateRequest)),
                    true,
                    Comparison.Natural,
                )
                val aggregator = transform as Aggregator
                for (b in sorted) {
                    b as Bucket
                    for (s in (b.samples as ArrayList<Sample>)) {
                        val stats = aggregator.stats
                        val v = s.value
                        stats.count++
                        stats.sum += v
                        // A null min or max takes the first sample; samples 4 then 2 set min to 4,
                        // then 2.
                        aggregator.min = aggregator.min?.let { a -> minOf(a, v) } ?: v
                        aggregator.max = aggregator.max?.let { a -> maxOf(a, v) } ?: v
                    }
                    aggregator.keys.add(b.key)
                }
            }
            else -> FlowUtil.process(source as CoroutineContext, value, context, transform as CoroutineTask)
        }
    }
}
