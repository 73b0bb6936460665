/*
 * Holds one shared default TimingPattern built from three fixed arrays.
 */
package unnamed;

public abstract class RetryTimingConfig {

    public static final TimingPattern DEFAULT_TIMING = new TimingPattern(new long[]{0, 50}, new int[]{0, 30}, new long[]{0, 70});
}
