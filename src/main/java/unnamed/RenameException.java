package unnamed;

import java.io.IOException;

/** A file could not be renamed; the cause tells why, when known. */
public class RenameException extends IOException {
    /**
     * Extends IOException, so callers that handle I/O failures catch it too.
     */
    public RenameException(String message) {
        super(message);
    }
}
