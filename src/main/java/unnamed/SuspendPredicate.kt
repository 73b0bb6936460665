package unnamed

/** Tells whether a flow goes on past a value. */
fun interface SuspendPredicate {
  /**
   * The operator form lets callers write predicate(value) inside a suspending block.
   */
  suspend operator fun invoke(value: Any?): Boolean
}
