package unnamed

import kotlin.coroutines.Continuation

/** Counts a collector of a store's data gone. */
class StoreCompletionStep(val store: PermissionRequester, completion: Continuation<Any?>?) : suspend (Any?) -> Any? {
  /**
   * Returns the collector count after this one is removed.
   */
  override suspend fun invoke(cause: Any?): Any? = store.collectors.decrementAndGet()
}
