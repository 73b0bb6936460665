package unnamed;

import android.graphics.Typeface;

/** Told when a requested font is applied or could not be had. */
public abstract class TypefaceCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontApplied(Typeface typeface, boolean fontResolvedSynchronously);
}
