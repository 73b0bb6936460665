package unnamed;

import android.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

/** Reads an image's EXIF tags. */
public final class ExifReader {
    private final ExifInterface exif;

    public ExifReader(InputStream stream) throws IOException {
        // The stream is read now, so a bad stream throws IOException here.
        this.exif = new ExifInterface(stream);
    }

    /** The tag's value, or the default when it is missing or not a number. */
    public int getAttributeInt(int defaultValue, String tag) {
        // Takes the arguments in the opposite order to ExifInterface, which wants the tag first.
        return exif.getAttributeInt(tag, defaultValue);
    }
}
