package unnamed

import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Period

/** Metrics to aggregate in slices of a calendar period. */
class PeriodAggregateQuery(
  val metrics: Set<AggregateMetric<*>>,
  val timeRange: TimeRangeFilter,
  val slicePeriod: Period,
  val dataOrigins: Set<DataSource>,
)
