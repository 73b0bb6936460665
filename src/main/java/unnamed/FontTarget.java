package unnamed;

import android.graphics.Typeface;

/** A text view that takes a typeface. */
public interface FontTarget {
    /** Whether the typeface changed. */
    boolean updateTypeface(Typeface typeface);

    /**
     * Refreshes the target; what the layout flag changes is left to implementations.
     */
    void refresh(boolean layout);
}
