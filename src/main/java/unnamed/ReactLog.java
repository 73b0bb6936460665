package unnamed;

import android.util.Log;

/** React Native's logging. */
public final class ReactLog {
    private ReactLog() {}

    /** Logs a warning. */
    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs a warning with its cause. */
    public static void w(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    /** Logs a formatted warning under the class's name. */
    public static void w(Class<?> source, String format, Object[] args) {
        Log.w(source.getSimpleName(), String.format(format, args));
    }
}
