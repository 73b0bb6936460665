package unnamed

/** A statement's byte values, by 1-based position. */
class RunHolder(@JvmField val map: Map<*, *>)
