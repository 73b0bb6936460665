package unnamed;

import android.view.View;

/** A screen's header: its toolbar and whether it is hidden. */
public class ToolbarHost {
    public final View toolbar;
    /**
     * Starts false; only the flag is kept here, and the toolbar's visibility is not changed.
     */
    public boolean toolbarHidden;

    public ToolbarHost(View toolbar) {
        this.toolbar = toolbar;
    }

    public View getToolbar() {
        return toolbar;
    }
}
