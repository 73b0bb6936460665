package unnamed;

import java.io.IOException;

/** A document that could not be parsed. */
public class ParseException extends IOException {
    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParseException createMalformed(String message, Throwable cause) {
        return new ParseException(message, cause);
    }
}
