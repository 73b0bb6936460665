package unnamed

/** Hears a value, or null. */
fun interface Subscription {
  /**
   * The value may be null; SubscriptionStep returns this result.
   */
  suspend fun onValue(value: Long?): Any?
}
