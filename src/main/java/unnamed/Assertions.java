package unnamed;

import java.io.IOException;

public final class Assertions {
    private Assertions() {}

    public static void fail(String message) throws IOException {
        throw new IOException(message);
    }
}
