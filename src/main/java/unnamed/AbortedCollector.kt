package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector that already failed: it takes nothing more, and rethrows its error. */
class AbortedCollector(val error: Throwable) : FlowCollector<Any?> {
  /**
   * Every emit fails with the stored error, so collection stops at once.
   */
  override suspend fun emit(value: Any?) = throw error
}
