package unnamed;

import android.graphics.Typeface;

/** Told when a typeface is ready. */
public interface FontCallback {
    /**
     * Called with the typeface once it is ready to use.
     */
    void applyTypeface(Typeface typeface);
}
