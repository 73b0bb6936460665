package unnamed;

import android.graphics.Typeface;

/** Emoji metadata: its typeface and the metadata read from the font. */
public final class EmojiMetadata {
    public final Typeface typeface;
    public final Object metadata;

    /**
     * Both are stored as given, and metadata has no declared type.
     */
    public EmojiMetadata(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
