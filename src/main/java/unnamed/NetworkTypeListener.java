package unnamed;

import java.lang.ref.WeakReference;

/** Hears network type changes for a meter it holds weakly. */
public final class NetworkTypeListener {
    /**
     * Weak, so the listener does not keep the meter alive. get() returns null once the meter is
     * collected, so callers must check it.
     */
    public final WeakReference<BandwidthMeterRef> meterRef;
    public final NetworkMonitor monitor;

    public NetworkTypeListener(BandwidthMeterRef meter, NetworkMonitor monitor) {
        this.meterRef = new WeakReference<>(meter);
        this.monitor = monitor;
    }
}
