package unnamed;

/** Finds classes by key. */
public interface KotlinClassFinder {
  Candidate find(ResolveKey key, MatchModes mode);
}
