package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Callback that applies a stored offset to its target.
 */
public final class TimeOffsetCallback implements Function1 {

    public final long offset;

    public TimeOffsetCallback(long offset) {
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object target) {
        ((MutablePrefs) target).set(PrefKey.HEARTBEAT, this.offset);
        return null;
    }
}
