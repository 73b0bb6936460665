package unnamed

import kotlin.coroutines.Continuation

/** Kind 8 hands a permission result handler to its launcher; kind 17 runs a function on the value it is given. */
class PermissionRegistration(val kind: Int, completion: Continuation<Any?>?, val argument: Any?) : suspend (Any?) -> Any? {
  /**
   * Set only by the secondary constructor. Kind 8 needs it: casting a null receiver to the handler
   * type throws.
   */
  var receiver: Any? = null

  /**
   * Takes its arguments in a different order from the primary constructor.
   */
  constructor(receiver: Any?, argument: Any?, completion: Continuation<Any?>?, kind: Int) : this(kind, completion, argument) {
    this.receiver = receiver
  }

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(value: Any?): Any? {
    // Every kind other than 8 treats argument as a function, so any other argument throws
    // ClassCastException.
    if (kind == 8) {
      (argument as PermissionLauncher).handler = receiver as PermissionResultHandler
      return Unit
    }
    return (argument as (Any?) -> Any?)(value)
  }
}
