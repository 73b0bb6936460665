/*
 * Converts a pixel count to density-independent pixels for a view's display.
 */
package unnamed;

import android.view.View;

public final class ToolbarUtils {
    private ToolbarUtils() {}

    public static double pixelsToDp(View view, int pixels) {
        // Float division: 30 pixels at density 1.5 give 20.0.
        return pixels / view.getResources().getDisplayMetrics().density;
    }
}
