package unnamed;

import android.util.Log;

/** React Native's logging. */
public final class ip1 {
    private ip1() {}

    /** Logs a warning. */
    public static void s(String tag, String message) {
        Log.w(tag, message);
    }
}
