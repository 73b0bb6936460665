package unnamed

/** Listens for a load target. */
class TargetListener(@JvmField val target: LoadTarget)
