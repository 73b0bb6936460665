package unnamed

/** The flow of a store's cached states. */
typealias CacheFlow = kotlinx.coroutines.flow.Flow<Any?>
