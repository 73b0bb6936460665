package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** Makes typefaces from fetched fonts. */
public class TypefaceHelper {
    public static TypefaceHelper impl = new TypefaceHelper();

    /** The typeface of the first font that has a file. */
    public Typeface createFromFontInfo(Context context, FontFetchResult[] fonts, int style) {
        for (FontFetchResult font : fonts) {
            // A font with no uri or no path is skipped rather than failing.
            java.io.File file = font.uri == null || font.uri.getPath() == null ? null : new java.io.File(font.uri.getPath());
            if (file != null && file.exists()) {
                // Only an existing file counts; the result is the default typeface in the asked
                // style.
                return Typeface.create(Typeface.DEFAULT, style);
            }
        }
        // Null when fonts is empty or no font has an existing file.
        return null;
    }
}
