package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/** A text appearance: puts a retrieved font on a paint. */
public class FontApplier {
    /**
     * Only the paint's typeface is set; the context is not read.
     */
    public void apply(Context context, TextPaint paint, Typeface typeface) {
        paint.setTypeface(typeface);
    }
}
