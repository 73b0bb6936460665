package unnamed;

import java.io.IOException;

/** A RIFF (WebP) chunk; its id packs four characters little-endian. */
public class RiffChunkType {
    public static int fourCc(String id) {
        return id.charAt(0) | id.charAt(1) << 8 | id.charAt(2) << 16 | id.charAt(3) << 24;
    }

    /** Reads the chunk's fields; a chunk without fields reads nothing. */
    public void parse(ChunkReader reader) throws IOException {
    }
}
