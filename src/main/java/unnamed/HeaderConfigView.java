package unnamed;

import android.graphics.drawable.Drawable;

/** A screen header's config: its back-button icon; changes apply unless suppressed. */
public class HeaderConfigView {
    public Drawable backButtonIcon;
    public boolean updatesSuppressed;
    public int appliedChanges;

    /**
     * Only stores the icon; counting an apply is the separate applyChanges call.
     */
    public void setBackButtonIcon$react_native_screens_release(Drawable icon) {
        this.backButtonIcon = icon;
    }

    public void applyChanges() {
        appliedChanges++;
    }
}
