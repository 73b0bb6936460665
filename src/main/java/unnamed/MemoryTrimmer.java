package unnamed;

/** Told of a pool's size changes so memory can be trimmed. */
public interface MemoryTrimmer {
}
