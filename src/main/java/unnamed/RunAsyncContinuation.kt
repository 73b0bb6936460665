/*
 * Hands a run request to the engine's runAsync.
 */
package unnamed

class RunAsyncContinuation(
    private val engine: AsyncEngine,
    private val request: SuspendDatabase,
    private val params: Map<*, *>,
    private val holder: RunHolder,
    private val forceRun: Boolean,
) {
    /**
     * The cast of holder.map to Map<String, Any> is unchecked, because of type erasure.
     */
    suspend operator fun invoke() = engine.runAsync(request, params, holder.map as Map<String, Any>, forceRun)
}
