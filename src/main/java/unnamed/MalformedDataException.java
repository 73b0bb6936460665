package unnamed;

import java.io.IOException;

/** Media data that doesn't follow its format. */
public class MalformedDataException extends IOException {
    private MalformedDataException(String message) {
        super(message);
    }

    /**
     * The only way to make one, since the constructor is private; it is an IOException, so read
     * paths can throw it.
     */
    public static MalformedDataException create(String message) {
        return new MalformedDataException(message);
    }
}
