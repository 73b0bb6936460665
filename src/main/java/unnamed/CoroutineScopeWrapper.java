package unnamed;

/** Finds classes by key. */
public interface CoroutineScopeWrapper {
  Candidate find(ResolveKey key, MatchModes mode);
}
