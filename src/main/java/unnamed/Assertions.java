package unnamed;

import java.io.IOException;

public final class Assertions {
    private Assertions() {}

    /**
     * A checked IOException, unlike the unchecked failures below.
     */
    public static void fail(String message) throws IOException {
        throw new IOException(message);
    }

    /** A method number a message does not know. */
    public static void unreachable() {
        throw new UnsupportedOperationException();
    }

    /** A broken assumption. */
    public static void fail() {
        // An Error, not an Exception, so a catch of Exception misses it.
        throw new AssertionError();
    }

    /** A value that was required and is missing. */
    public static void requireNotNull(String message) {
        throw new IllegalArgumentException(message);
    }
}
