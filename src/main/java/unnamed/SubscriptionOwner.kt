package unnamed

/** Owns subscriptions, whose steps its runner runs one at a time. */
class SubscriptionOwner(@JvmField val runner: MutexRunner)
