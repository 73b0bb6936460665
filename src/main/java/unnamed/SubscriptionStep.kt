package unnamed

import kotlin.coroutines.Continuation

/** Kind 4: hands the value to the subscription. */
class SubscriptionStep(val subscription: Subscription, val value: Long?, completion: Continuation<Any?>?, val kind: Int) : suspend () -> Any? {
  /**
   * Ignores kind; the value is passed as given, null included.
   */
  override suspend fun invoke(): Any? = subscription.onValue(value)
}
