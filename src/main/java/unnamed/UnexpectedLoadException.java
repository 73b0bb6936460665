package unnamed;

import java.io.IOException;

/** A load that failed unexpectedly. */
public class UnexpectedLoadException extends IOException {
    /**
     * Checked: callers must catch or declare it, as with any IOException.
     */
    public UnexpectedLoadException(String message) {
        super(message);
    }
}
