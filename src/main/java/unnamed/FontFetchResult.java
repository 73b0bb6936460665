package unnamed;

import android.net.Uri;

/** A font fetch: its result code (0 ok) and the font's URI. */
public final class FontFetchResult {
    public final int resultCode;
    public final Uri uri;

    /**
     * Both values are stored as given; neither is checked here.
     */
    public FontFetchResult(int resultCode, Uri uri) {
        this.resultCode = resultCode;
        this.uri = uri;
    }
}
