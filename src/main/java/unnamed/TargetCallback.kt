package unnamed

/** A callback of kind [kind] over a load target. */
class TargetCallback(@JvmField val kind: Int, @JvmField val target: LoadTarget)
