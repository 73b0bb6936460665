package unnamed

/** The coroutine context a flow runs in. */
typealias UpstreamFlow = kotlin.coroutines.CoroutineContext
