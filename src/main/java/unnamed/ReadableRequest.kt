package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * An update of a store's data by [transform], run in [callerContext]; [ack] completes with the new data, or the
 * failure. [lastState] is the state the caller saw: a failed read is retried only while it is still that one.
 */
class ReadableRequest(
  val transform: suspend (Any?) -> Any?,
  val ack: CompletableDeferred<Any?> = CompletableDeferred(),
  val lastState: StoreState? = null,
  val callerContext: CoroutineContext = EmptyCoroutineContext,
) {

  /** Applies the update to the store and completes [ack], for a body that passes itself as the continuation. */
  fun applyTo(store: PermissionRequester, continuation: Continuation<Any?>): Any? =
    CoroutineUtil.callSuspend(continuation) {
      // runCatching takes both the state checks' throws and the update's failure, so either one
      // ends up in ack instead of escaping.
      val result = runCatching {
        // The states are compared by identity. A read failure the caller already saw lets the
        // update run again; a different failure fails the request.
        when (val current = store.cache.currentState()) {
          is FinalState -> throw current.finalException
          is ReadExceptionState -> if (current !== lastState) throw current.exception
          else -> {}
        }
        DataStoreCryptoTask(2, store, callerContext, transform, null).run()
      }
      // The caller gets the new data or the failure through ack, not through this body's result.
      ack.completeWith(result)
      // The body itself always returns Unit.
      Unit
    }
}

/** The store's data: its value, then each newer one. */
@Suppress("UNCHECKED_CAST")
fun PermissionRequester.data(): Flow<Any?> = flow(AsyncWorkTask(3, this) as suspend FlowCollector<Any?>.() -> Unit)

/** The store's update by [transform], for a body that passes itself as the continuation; gives the new data. */
fun PermissionRequester.updateData(transform: Any, continuation: Continuation<Any?>): Any? =
  CoroutineUtil.callSuspend(continuation) { coroutineScope { AsyncWorkTask(this@updateData, transform, 4)(this) } }
