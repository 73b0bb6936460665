package unnamed;

import android.net.Uri;
import java.io.File;

/** Conversions between forms of a location. */
public final class Conversions {
    private Conversions() {}

    public static File toFile(Uri uri) {
        // Uses only the path. A URI without a path gives null here, and the File constructor then
        // throws.
        return new File(uri.getPath());
    }
}
