/*
 * Setters return nothing, so a builder is configured by calls before build.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Builds a content payload. */
public interface ContentInfoBuilder {
    ContentPayload build();

    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);
}
