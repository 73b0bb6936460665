package unnamed;

import java.io.IOException;

/** The source file's directory is missing. */
public class ParentDirectoryMissingException extends IOException {
    public ParentDirectoryMissingException(String path) {
        // The message is the path.
        super(path);
    }
}
