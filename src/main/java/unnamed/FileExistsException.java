package unnamed;

import java.io.IOException;

/** A file stands where a directory or a rename target should go. */
public class FileExistsException extends IOException {
    public FileExistsException(String path) {
        // The message is just the path in the way.
        super(path);
    }
}
