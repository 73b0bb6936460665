package unnamed;

import java.io.IOException;

/** A directory could not be created. */
public class DirectoryCreationException extends IOException {
    public DirectoryCreationException(String path) {
        // The path becomes the message. Being an IOException, this exception is checked.
        super(path);
    }
}
