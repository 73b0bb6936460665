package unnamed;

import java.io.IOException;

/** A store's file could not be read back. */
public class CorruptDataException extends IOException {
    /**
     * Being an IOException, it reaches code that already handles read failures.
     */
    public CorruptDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
