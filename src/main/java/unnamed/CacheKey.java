package unnamed;

import android.net.Uri;

/** A key of an image cache. */
public interface CacheKey {
    /**
     * Whether uri is one of the uris this key covers.
     */
    boolean containsUri(Uri uri);

    String getUriString();

    boolean isResultCacheable();
}
