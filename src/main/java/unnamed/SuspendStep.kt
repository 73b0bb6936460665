package unnamed

import kotlin.coroutines.Continuation

/** Kind 2 tells whether a state is not the final one; kind 4 closes a response. */
class SuspendStep(val kind: Int, completion: Continuation<Any?>?, val argument: Any? = null) : suspend (Any?) -> Any? {
  override suspend fun invoke(value: Any?): Any? {
    // Null counts as non-final here, since null is not a FinalState.
    if (kind == 2) return value !is FinalState
    (argument as okhttp3.Response).close()
    return Unit
  }
}
