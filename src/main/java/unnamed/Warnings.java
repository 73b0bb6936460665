package unnamed;

import android.util.Log;

/** Warnings logged by the SVG path parser. */
public final class Warnings {
    private Warnings() {}

    public static void log(String format, Object[] args) {
        // String.format throws when the format and args don't match.
        Log.w("ReactNative", String.format(format, args));
    }
}
