package unnamed;

import android.net.Uri;

import java.io.IOException;

/** Parses a loaded document. */
public interface ManifestParser {
    /**
     * Reads the document from the stream, and may throw IOException when reading fails.
     */
    Object parse(Uri uri, DataStream stream) throws IOException;
}
