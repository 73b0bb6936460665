package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile

/**
 * A flow operator picked by kind: 26 runs [first] (an action) when collection starts on [second] (the upstream);
 * 28 passes [first]'s values while [second] (a predicate) holds; 27 drops them while it holds.
 */
class ChainedFlow(val first: Any?, val kind: Int, val second: Any?) : Flow<Any?> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Any kind other than 26 or 28 drops while the predicate holds, as 27 does.
    val flow = when (kind) {
      // The action gets the collector, so it may emit before any upstream value.
      26 -> (second as Flow<Any?>).onStart { (first as suspend (Any?) -> Any?)(this) }
      // Stops at the first false and collects nothing more from upstream.
      28 -> (first as Flow<Any?>).takeWhile { (second as suspend (Any?) -> Any?)(it) as Boolean }
      else -> (first as Flow<Any?>).dropWhile { (second as suspend (Any?) -> Any?)(it) as Boolean }
    }
    flow.collect(collector)
  }
}
