/*
 * Holds the RIFF four-character code for the VP8L chunk, computed from its four letters.
 */
package unnamed;

public final class Vp8lChunk extends RiffChunkType {
    public static final int VP8L_FOURCC = RiffChunkType.fourCc("VP8L");
}
