package unnamed

/** Runs on each value of a flow. */
fun interface SuspendBlock {
  /**
   * Being an operator, it can be called as block(value).
   */
  suspend operator fun invoke(value: Any?)
}
