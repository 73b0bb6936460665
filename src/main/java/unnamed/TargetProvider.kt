package unnamed

/** Gives a load target, as request kind [kind]. */
class TargetProvider(@JvmField val target: LoadTarget, @JvmField val kind: Int)
