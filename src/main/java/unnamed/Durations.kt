/*
 * Gives a fallback aggregation that splits one request by record type, sends each part to its own
 * aggregator and merges the partial results into one. There are also two helpers. One reads
 * records lazily into a flow of parsed values. The other moves a time range's start back one day.
 * Only the listed record classes are handled, and each one is handled in its own pass over a
 * filtered copy of the request.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.HealthConnectClient as AggregateClient
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.records.BloodPressureRecord as RecordA
import androidx.health.connect.client.records.CyclingPedalingCadenceRecord as RecordB
import androidx.health.connect.client.records.SpeedRecord as RecordC
import androidx.health.connect.client.records.StepsCadenceRecord as RecordD
import androidx.health.connect.client.response.ReadRecordResponse
import dev.matinzd.healthconnect.records.ReactHealthRecord
import java.time.Duration
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object Durations {

    /** One day, the amount by which [shiftBackOneDay] moves a range's start back. */
    val oneDay: Duration = Duration.ofDays(1)

    /** Record types handled by the aggregation fallback, one type at a time. */
    val recordTypes: Set<KClass<*>> = setOf(
        RecordA::class,
        RecordB::class,
        TimedRecord::class,
        RecordC::class,
        RecordD::class,
    )

    /**
     * Starts from an empty result and merges one partial result per type. For example, a request
     * holding only RecordA and RecordC records makes two aggregator calls, and the other three
     * types each add an empty result.
     */
    suspend fun aggregateRecords(
        client: AggregateClient,
        request: AggregateRequest,
    ): AggregationResult? {

        var result = AggregationResult(
            longValues = emptyMap(),
            doubleValues = emptyMap(),
            dataOrigins = emptySet(),
        )

        // For each type, records for which Aggregations.isSkipped is true are dropped first. Only
        // the remaining records whose dataTypeName equals the name stored under that type in
        // RecordTypeNames.names are kept.
        recordTypes.forEach { recordType ->
            val recordRequest = request.copy(
                records = request.records.filter { !Aggregations.isSkipped(it) }.toSet(),
                timeRange = request.timeRange,
                filters = request.filters,
            )
            // This copies the original request but takes its records from recordRequest, so both
            // the skip filter and the type filter apply.
            val typeSafeRequest = request.copy(
                records = recordRequest.records.filter { it.dataTypeName == RecordTypeNames.names[recordType] }.toSet(),
                timeRange = recordRequest.timeRange,
                filters = recordRequest.filters,
            )

            // A type with no matching records gets an empty result, and the client is not called
            // for it.
            val typeResult = if (typeSafeRequest.records.isEmpty()) {
                AggregationResult(emptyMap(), emptyMap(), emptySet()) // Skip aggregation for empty requests
            } else when (recordType) {
                // RecordA goes to SessionAggregator and TimedRecord goes to FlowUtil. RecordB,
                // RecordC and RecordD share RecordAggregator, each with its own Comparison.
                RecordA::class -> SessionAggregator.aggregate(
                    client,
                    typeSafeRequest,
                )

                RecordB::class -> RecordAggregator.aggregate(
                    client,
                    RecordB::class,
                    typeSafeRequest,
                    Comparison.forRecordB,
                )

                TimedRecord::class -> FlowUtil.aggregate(
                    client,
                    typeSafeRequest,
                )

                RecordC::class -> RecordAggregator.aggregate(
                    client,
                    RecordC::class,
                    typeSafeRequest,
                    Comparison.forRecordC,
                )

                RecordD::class -> RecordAggregator.aggregate(
                    client,
                    RecordD::class,
                    typeSafeRequest,
                    Comparison.forRecordD,
                )

                else -> {
                    ThrowHelper.failWith("Invalid record type for aggregation fallback: ", recordType)
                    return null
                }
            }

            // Partial results are merged in the set's insertion order, because setOf keeps the
            // order in which the elements were given.
            result = Aggregations.merge(result, typeResult)
        }

        return result
    }

    /**
     * The record is read, converted and emitted only when the flow is collected.
     */
    fun toFlow(client: HealthConnectClient, record: DataRecord): Flow<Any?> = flow {
        // Each returned record is wrapped in a ReadRecordResponse and parsed under its class name
        // with the "Record" suffix removed, so a class named StepsRecord gives "Steps". An
        // anonymous class has no simpleName, so the !! would throw.
        client.readRecords(record.toRequest()).records.forEach {
            emit(ReactHealthRecord.parseRecord(record.recordType.simpleName!!.removeSuffix("Record"), ReadRecordResponse(it)))
        }
    }

    /**
     * A copy of [range] whose start is moved back by one day.
     *
     * Both the instant and the local date-time start are shifted in tandem.
     */
    fun shiftBackOneDay(range: TimeRange): TimeRange = range.copy(
        start = range.start?.minus(oneDay),
        localStart = range.localStart?.minus(oneDay),
    )
}
