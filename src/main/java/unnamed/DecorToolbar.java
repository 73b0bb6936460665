package unnamed;

import android.widget.Toolbar;

/** The toolbar decorating a window. */
public final class DecorToolbar {
    public final Toolbar toolbar;

    public DecorToolbar(Toolbar toolbar) {
        // Wraps the platform android.widget.Toolbar, not the AndroidX one.
        this.toolbar = toolbar;
    }
}
