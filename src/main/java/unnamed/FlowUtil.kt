@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.records.NutritionRecord
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Variance conversion and checks; the nutrition share of the aggregation fallback; emits in another context. */
object FlowUtil {
  @JvmStatic
  fun toVarianceKind(variance: ProjectionVariance): VarianceKind =
    when (variance) {
      // Anything other than IN or OUT, invariant included, becomes INV.
      ProjectionVariance.IN_VARIANCE -> VarianceKind.IN
      ProjectionVariance.OUT_VARIANCE -> VarianceKind.OUT
      else -> VarianceKind.INV
    }

  @JvmStatic
  fun checkArgument(expression: Boolean) {
    // Thrown without a message.
    if (!expression) throw IllegalArgumentException()
  }

  /** The trans fat total of the nutrition records over the range, each counted by its share inside it. */
  suspend fun aggregate(client: HealthConnectClient, request: AggregateRequest): AggregationResult {
    val accumulator = Accumulator(request.timeRange)
    val router = ContinuationRouter(request, 2, accumulator)
    RecordAggregator.readPages(client, NutritionRecord::class, request.timeRange).collect { router.resume(it) }
    // With no records read, the result holds no total at all rather than zero.
    val total = if (accumulator.recordIds.isEmpty()) emptyMap() else mapOf(NutritionRecord.TRANS_FAT_TOTAL.metricKey to accumulator.total)
    return AggregationResult(emptyMap(), total, accumulator.recordIds)
  }

  /** Runs [task] on [value] in [context], the collector's. */
  @Suppress("UNCHECKED_CAST")
  suspend fun process(context: CoroutineContext, value: Any?, state: Any?, task: CoroutineTask) {
    // withContext suspends until the task completes, then resumes in the caller's context.
    withContext(context) { (task as suspend (Any?) -> Any?)(value) }
  }
}
