package unnamed;

import java.io.IOException;

public final class AnimChunk extends RiffChunkType {
  public static final int ID = fourCc("ANIM");
  public int loopCount;
  public int backgroundColor;

  @Override
  public final void parse(ChunkReader reader) throws IOException {
    backgroundColor = reader.readInt();
    // The two bytes are read into a shared buffer, so loopCount must be taken before that buffer is
    // reused.
    byte[] bytes = ChunkReader.ensureBytes();
    reader.read(bytes, 0, 2);
    // Little-endian unsigned 16-bit value, so loopCount ranges 0 to 65535; for example bytes 0x10,
    // 0x27 give 10000.
    loopCount = (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8);
  }
}
