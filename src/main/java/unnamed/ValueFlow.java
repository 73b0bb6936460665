/*
 * collectValue takes a FlowCollector and a Continuation, the shape of a Kotlin suspending call as
 * seen from Java.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow of values. */
public interface ValueFlow {
    Object collectValue(FlowCollector collector, Continuation continuation);
}
