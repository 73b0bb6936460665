package unnamed;

import android.view.View;

/** A view a drag helper may capture. */
public final class ViewInfo {
    /**
     * Fixed at construction, so the holder never swaps its view.
     */
    public final View view;

    public ViewInfo(View view) {
        this.view = view;
    }
}
