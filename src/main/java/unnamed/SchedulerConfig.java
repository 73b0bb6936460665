/*
 * Holds a clock and a per-priority delay table and computes a bounded retry delay from them;
 * equals and hashCode use both fields.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {
    public final TimeSource clock;
    public final HashMap values;

    public SchedulerConfig(TimeSource timeSource, HashMap hashMap) {
        this.clock = timeSource;
        this.values = hashMap;
    }

    /**
     * The delay is baseDelay times 3^(i-1) times a factor of at least 1, raised to at least the
     * time left until j and capped at maxDelay; e.g. baseDelay 1000 and i 2 give ln 10000 / ln
     * 2000 ≈ 1.21 and about 3635.
     */
    public final long computeBackoffDelay(TaskPriority taskPriority, long j, int i) {
        long delta = j - this.clock.getTime();
        DelayConfig delayConfig = (DelayConfig) this.values.get(taskPriority);
        long j2 = delayConfig.baseDelay;
        double max = Math.max(1.0d, Math.log(10000.0d) / Math.log((j2 > 1 ? j2 : 2) * (i - 1)));
        double d = (double) j2;
        double pow = Math.pow(3.0d, i - 1);
        return Math.min(Math.max((long) (d * pow * max), delta), delayConfig.maxDelay);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
        return this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values);
    }

    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
