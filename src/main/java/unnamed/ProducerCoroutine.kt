/*
 * Runs a producer coroutine that is itself the channel it fills: channel operations delegate to
 * buffer, while the coroutine's lifecycle decides how buffer ends. Normal completion closes
 * buffer, a failure or cancellation closes it with the cause, and a cancel from outside cancels
 * buffer before the coroutine.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.handleCoroutineException

/** A coroutine that produces into [buffer]: the buffer closes when it completes, with the cause when it fails. */
@OptIn(InternalCoroutinesApi::class)
class ProducerCoroutine(parentContext: CoroutineContext, private val buffer: Channel<Any?>) :
  AbstractCoroutine<Unit>(parentContext, true, true), ProducerScope<Any?>, Channel<Any?> by buffer {

  /**
   * Returning this instead of buffer keeps sends going through the delegation to buffer.
   */
  override val channel: SendChannel<Any?>
    get() = this

  override val isActive: Boolean
    get() = super.isActive

  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Binary compatibility")
  override fun cancel() {
    cancel(null as CancellationException?)
  }

  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Binary compatibility")
  override fun cancel(cause: Throwable?): Boolean {
    cancel(null as CancellationException?)
    return true
  }

  override fun cancel(cause: CancellationException?) {
    // A repeated cancel returns early, so buffer is cancelled only once.
    if (isCancelled) return
    val exception = cause ?: CancellationException("Producer was cancelled")
    buffer.cancel(exception)
    cancelCoroutine(exception)
  }

  override fun onCompleted(value: Unit) {
    buffer.close()
  }

  override fun onCancelled(cause: Throwable, handled: Boolean) {
    // close returns false when buffer was already closed or cancelled; a cause that nothing
    // handled then goes to the context's exception handler instead of being dropped.
    if (!buffer.close(cause) && !handled) handleCoroutineException(context, cause)
  }
}
