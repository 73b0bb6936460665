package unnamed;

/** Owns a flag that is always set. */
public interface FlagOwner {
}
