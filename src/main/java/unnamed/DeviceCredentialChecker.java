package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** Which authenticators a prompt allows; and a coroutine's delay. */
public final class DeviceCredentialChecker {
    private DeviceCredentialChecker() {}

    /** Whether the authenticators include the device credential (PIN, pattern or password). */
    public static boolean isDeviceCredentialAllowed(int authenticators) {
        // Tests the single bit 32768 (1 << 15), and any other bits set are ignored.
        return (authenticators & 32768) != 0;
    }

    public static Object delay(long millis, Continuation<Object> continuation) {
        // From Java this may return the suspension marker, not a result. A delay of zero or less
        // returns at once.
        return DelayKt.delay(millis, continuation);
    }
}
