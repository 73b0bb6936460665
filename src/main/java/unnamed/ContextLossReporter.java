package unnamed;

import android.util.Log;

public final class ContextLossReporter {
    private ContextLossReporter() {}

    /** Reports that the React context is gone, so nothing can be resolved. */
    public static void report() {
        // Logs a warning only; it neither throws nor stops the caller.
        Log.w("ExpoModules", "The React context has been lost");
    }
}
