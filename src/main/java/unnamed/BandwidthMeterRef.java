/*
 * Wraps one bandwidth estimator in a fixed reference.
 */
package unnamed;

/** Holds a bandwidth meter. */
public final class BandwidthMeterRef {
    public final BandwidthEstimator meter;

    public BandwidthMeterRef(BandwidthEstimator meter) {
        this.meter = meter;
    }
}
