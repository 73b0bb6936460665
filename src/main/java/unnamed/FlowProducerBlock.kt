/*
 * Runs as a producer's suspending block. It fetches the channel flow's collect-to function through
 * FlowUtils and calls it with the given producer scope; the unchecked cast assumes that the
 * function takes a ProducerScope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

/** Kind 0: collects the channel flow's upstream into the producer. */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class FlowProducerBlock(val flow: ChannelFlow<*>, completion: Continuation<Any?>?, val kind: Int) : suspend (ProducerScope<Any?>) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: ProducerScope<Any?>) {
    (FlowUtils.collectToFun(flow) as suspend (ProducerScope<Any?>) -> Unit)(scope)
  }
}
