package unnamed;

/** Where a loaded chunk goes. */
public final class ChunkSlot {
}
