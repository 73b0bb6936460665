package unnamed

/** Takes the values of a flow one at a time. */
fun interface SuspendAction {
  /**
   * Called once per value, in the flow's order.
   */
  suspend fun resume(value: Any?)
}
