package unnamed

/** A context element that sets up thread-local state while a coroutine runs. */
typealias ContextElementRef = kotlinx.coroutines.ThreadContextElement<Any?>
