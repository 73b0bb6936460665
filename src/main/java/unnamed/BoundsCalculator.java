package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Computes an activity window's bounds. */
public interface BoundsCalculator {
    /**
     * Returns the current window bounds of the given activity as a Rect.
     */
    Rect computeBounds(Activity activity);
}
