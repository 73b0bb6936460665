package unnamed;

import android.graphics.drawable.Drawable;

/** An icon of the app's own. */
public final class CustomIcon implements IconSource {
    /**
     * Stored as given, not copied, so its bounds and state stay shared.
     */
    public final Drawable value;

    public CustomIcon(Drawable value) {
        this.value = value;
    }
}
