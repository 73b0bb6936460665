package unnamed;

import kotlin.coroutines.Continuation;

/** A flow source that emits into a collector. */
public interface SourceFlow {
    /**
     * Sends values to the collector; the continuation resumes the caller when done.
     */
    Object collectValue(CollectorAdapter collector, Continuation continuation);
}
