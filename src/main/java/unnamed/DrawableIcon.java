package unnamed;

import android.graphics.drawable.Drawable;

/** An icon from a drawable. */
public final class DrawableIcon {
    public final Drawable drawable;

    /**
     * Keeps the given reference, with no copy and no null check.
     */
    public DrawableIcon(Drawable drawable) {
        this.drawable = drawable;
    }
}
