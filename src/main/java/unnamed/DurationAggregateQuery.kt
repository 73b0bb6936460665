package unnamed

import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Duration

/** Metrics to aggregate in slices of a fixed duration. */
class DurationAggregateQuery(
  val metrics: Set<AggregateMetric<*>>,
  val timeRange: TimeRangeFilter,
  val sliceDuration: Duration,
  val dataOrigins: Set<DataSource>,
)
