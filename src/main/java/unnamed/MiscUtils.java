package unnamed;

import androidx.health.connect.client.aggregate.AggregateMetric;
import java.util.Iterator;
import kotlin.ExceptionsKt;

/** Helpers of the aggregate request builders, failure handling and sequence walks. */
public final class MiscUtils {
  private MiscUtils() {}

  // A metric goes into a request message as its key, such as "Steps_count_total".
  public static String toMetricProto(AggregateMetric<?> metric) {
    return metric.getMetricKey();
  }

  public static void addSuppressed(Throwable target, Throwable suppressed) {
    // target keeps its own message, and suppressed shows in its stack trace.
    ExceptionsKt.addSuppressed(target, suppressed);
  }

  // The steps of a walk that the iterator takes one by one.
  public static Iterator<?> createStepCoroutine(SequenceStepIterator iterator, SequenceStepIterator completion, ViewTreeWalk walk) {
    return walk.iterator();
  }
}
