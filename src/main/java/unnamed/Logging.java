/*
 * Writes each message to the Android log at warning level, always under the tag "ImageLoader".
 */
package unnamed;

import android.util.Log;

public final class Logging {
    private Logging() {}

    public static void log(String message) {
        Log.w("ImageLoader", message);
    }
}
