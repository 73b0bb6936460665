package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred

/** An update of a store's data by [transform]; [ack] completes with the new data, or the failure. */
class ReadableRequest(val transform: suspend (Any?) -> Any?, val ack: CompletableDeferred<Any?> = CompletableDeferred()) {

  /** Replaces the store's data with the transform of it, for a body that passes itself as the continuation. */
  fun applyTo(store: PermissionRequester, continuation: Continuation<Any?>): Any? =
    CoroutineUtil.callSuspend(continuation) {
      try {
        val updated = transform(store.data)
        store.data = updated
        ack.complete(updated)
        updated
      } catch (e: Throwable) {
        ack.completeExceptionally(e)
        throw e
      }
    }
}

/** The store's update by [transform], for a body that passes itself as the continuation. */
@Suppress("UNCHECKED_CAST")
fun PermissionRequester.updateData(transform: Any, continuation: Continuation<Any?>): Any? =
  ReadableRequest(transform as suspend (Any?) -> Any?).applyTo(this, continuation)
