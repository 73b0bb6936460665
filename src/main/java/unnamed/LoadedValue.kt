package unnamed

/** A value a loader gave. */
class LoadedValue(@JvmField val value: Any?)
