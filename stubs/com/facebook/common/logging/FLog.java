// Stand-in for Fresco's FLog, the logging React Native uses: its warnings go to Android's log.
package com.facebook.common.logging;

import android.util.Log;

public final class FLog {
    private FLog() {}

    /** Logs a warning. */
    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs a warning with its cause. */
    public static void w(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    /** Logs a formatted warning under the class's name. */
    public static void w(Class<?> source, String format, Object... args) {
        Log.w(source.getSimpleName(), String.format(format, args));
    }
}
