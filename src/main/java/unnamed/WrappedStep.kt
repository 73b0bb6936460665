package unnamed

import kotlin.coroutines.Continuation

/** Kind 1: runs the wrapped step. */
class WrappedStep(val step: suspend () -> Any?, completion: Continuation<Any?>?, val kind: Int) : suspend () -> Any? {
  /**
   * The wrapped step's result is returned unchanged.
   */
  override suspend fun invoke(): Any? = step()
}
