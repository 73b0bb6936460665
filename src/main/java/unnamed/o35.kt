package unnamed

/** An SQL source handed to a database function. */
class o35(@JvmField val u: Any?)
