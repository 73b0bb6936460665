package unnamed

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes a continuation with a platform call's result or error. */
class ContinuationReceiver(private val continuation: Continuation<Any?>) : OutcomeReceiver<Any?, Throwable> {
  /**
   * The platform calls only one of these, once. Resuming a continuation twice throws
   * IllegalStateException.
   */
  override fun onResult(result: Any?) = continuation.resume(result)

  override fun onError(error: Throwable) = continuation.resumeWithException(error)
}
