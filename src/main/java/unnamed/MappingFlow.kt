/*
 * A Flow that passes on the value of each ResultHolder state from upstream. A ReadExceptionState
 * rethrows its exception, which ends collection. Any other state fails through error, which throws
 * IllegalStateException. The upstream is cast to a Flow each time collect is called.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 18: a store's states as their values; a failed read is thrown. */
class MappingFlow(val kind: Int, val upstream: Any?) : Flow<Any?> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun collect(collector: FlowCollector<Any?>) {
    (upstream as Flow<Any?>).collect { state ->
      when (state) {
        is ResultHolder -> collector.emit(state.value)
        is ReadExceptionState -> throw state.exception
        else -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
      }
    }
  }
}
