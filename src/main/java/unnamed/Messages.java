package unnamed;

import android.util.Log;

/** Posts a message to the log under its tag. */
public final class Messages {
    private Messages() {}

    public static void post(String tag, String message) {
        // Logged at info level, unlike the warning-level log helpers.
        Log.i(tag, message);
    }
}
