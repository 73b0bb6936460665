package unnamed

import java.util.concurrent.CancellationException

/** Stops the collection of a flow from inside its collector; owner tells which collector threw. */
class UnexpectedSuspendException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
