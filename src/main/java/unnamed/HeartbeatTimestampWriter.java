package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stores the heartbeat timestamp in the preferences it is given.
 */
public final class HeartbeatTimestampWriter implements Function1 {

    public final long timestamp;

    public HeartbeatTimestampWriter(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The target must be a MutablePrefs or the cast throws ClassCastException; the return is
     * always null.
     */
    @Override
    public final Object invoke(Object target) {
        ((MutablePrefs) target).set(PrefKey.HEARTBEAT, this.timestamp);
        return null;
    }
}
