package unnamed;

import android.graphics.drawable.Drawable;

/** A toolbar's icons: the default, a custom one, and which shows. */
public class IconState {
    public Drawable defaultIcon;
    public Drawable customIcon;
    public Drawable shown;
    public int refreshes;

    public Drawable currentIcon() {
        return shown;
    }

    public void refresh() {
        // The custom icon wins over the default; with neither set, shown becomes null.
        shown = customIcon != null ? customIcon : defaultIcon;
        refreshes++;
    }
}
