package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Finds an image's thumbnails. */
public interface ThumbnailFetcher {
    /**
     * A Cursor holds resources until it is closed.
     */
    Cursor queryThumbnail(Uri uri);
}
