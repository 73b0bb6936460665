package unnamed;

/** A loaded chunk. */
public final class DataChunk {
}
