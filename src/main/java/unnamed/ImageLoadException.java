package unnamed;

import java.io.File;

/** An image that could not be loaded, by its file. */
public class ImageLoadException extends RuntimeException {
    public final File file;

    public ImageLoadException(File file, Throwable cause) {
        // The message names the file, and the cause keeps the original error.
        super("Could not load the image at " + file, cause);
        this.file = file;
    }
}
