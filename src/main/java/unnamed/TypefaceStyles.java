package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/** Applies text styles to typefaces. */
public final class TypefaceStyles {
    private TypefaceStyles() {}

    /** The family's typeface (the base one without a family) in the weight and style asked for; -1 keeps the base's. */
    public static Typeface applyStyles(Typeface base, int weight, int style, String family, AssetManager assets) {
        // A family overrides base; with neither, Typeface.DEFAULT is used.
        Typeface typeface = family != null ? Typeface.create(family, Typeface.NORMAL) : base != null ? base : Typeface.DEFAULT;
        // Any style but -1 is italic only if it equals ITALIC, so BOLD_ITALIC reads as upright.
        boolean italic = style == -1 ? typeface.isItalic() : style == Typeface.ITALIC;
        int resolvedWeight = weight == -1 ? typeface.getWeight() : weight;
        // This create overload and getWeight need Android API 28.
        return Typeface.create(typeface, resolvedWeight, italic);
    }

    /** The typeface for the font-variant flags; variants are feature settings, so the typeface stays. */
    public static Typeface applyFontVariant(Typeface typeface, int flags) {
        // Flags are not read; the same typeface comes back.
        return typeface;
    }
}
