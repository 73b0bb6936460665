package unnamed;

import java.io.IOException;

/** Loaded data that could not be parsed. */
public class ParseFailure extends IOException {
    public ParseFailure(String message) {
        super(message);
    }
}
