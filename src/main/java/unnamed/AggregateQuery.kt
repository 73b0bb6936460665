package unnamed

import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.time.TimeRangeFilter

/** Metrics to aggregate over a time range, from the given origins (all when empty). */
class AggregateQuery(val metrics: Set<AggregateMetric<*>>, val timeRange: TimeRangeFilter, val dataOrigins: Set<DataSource>)
