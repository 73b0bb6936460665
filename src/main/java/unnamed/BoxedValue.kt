package unnamed

/** A value of kind [kind] boxed with a load target. */
class BoxedValue(@JvmField val kind: Int, @JvmField val target: LoadTarget)
