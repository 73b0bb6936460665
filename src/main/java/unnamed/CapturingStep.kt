package unnamed

import kotlin.coroutines.Continuation

/** Kind 4: whether a state is data no newer than the captured start state. */
class CapturingStep(val kind: Int, completion: Continuation<Any?>?, val captured: Any?) : suspend (Any?) -> Any? {
  /**
   * Anything else, null included, gives false; captured must be a StoreState.
   */
  override suspend fun invoke(value: Any?): Any? = value is ResultHolder && value.version <= (captured as StoreState).version
}
