package unnamed

import kotlin.coroutines.Continuation

/** A store's steps: kind 0 counts a new collector of its data, kind 2 reads its state. */
class StoreStep(val store: PermissionRequester, completion: Continuation<Any?>?, val kind: Int) : suspend (Any?) -> Any? {
  /**
   * Any kind other than 0 reads the state, passing false.
   */
  override suspend fun invoke(receiver: Any?): Any? =
    if (kind == 0) store.collectors.incrementAndGet() else store.readState(false)
}
