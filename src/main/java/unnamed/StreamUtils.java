/*
 * Closes a Closeable and swallows IOException; other exceptions, including the one from a null
 * argument, still propagate.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {
    private StreamUtils() {}

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
