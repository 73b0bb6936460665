package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/** Runs [action] with the cause, if any, once collection of [upstream] ends. */
class CompletionFlow(val upstream: Any?, val action: Any?) : Flow<Any?> {
  /**
   * The action also runs on failure or cancellation and receives the cause; the cause is null on
   * normal completion.
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun collect(collector: FlowCollector<Any?>) {
    (upstream as Flow<Any?>).onCompletion { (action as suspend (Any?) -> Any?)(it) }.collect(collector)
  }
}
