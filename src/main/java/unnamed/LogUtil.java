/*
 * Writes warnings to the Android log. log formats its arguments with Locale.US, so decimal
 * separators and digits come out the same whatever the device's locale.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class LogUtil {
    private LogUtil() {}

    public static void log(String tag, String format, Object... args) {
        Log.w(tag, String.format(Locale.US, format, args));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
