package unnamed

import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.records.metadata.DataOrigin

/** Metrics to aggregate over a time range, from the given origins (all when empty). */
data class AggregateRequest(val records: Set<AggregateMetric<*>>, val timeRange: TimeRange, val filters: Set<DataOrigin> = emptySet())
