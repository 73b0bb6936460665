package unnamed;

import java.nio.ByteBuffer;

public final class MetadataReader {
    private MetadataReader() {}

    /** The emoji metadata of a font: here, its size in bytes. */
    public static Object read(ByteBuffer font) {
        // Counts the bytes from position to limit without moving the position.
        return font.remaining();
    }
}
