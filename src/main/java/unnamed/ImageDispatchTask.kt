package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Delivers a finished load (task 2 of its kind). */
class ImageDispatchTask(
  val request: ImageDecodeRequest,
  val event: ImageLoadEvent,
  completion: Continuation<Any?>?,
  val kind: Int,
) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? {
    // Hands the event to the request's callback; the result is always Unit.
    request.onResult(event)
    return Unit
  }
}
