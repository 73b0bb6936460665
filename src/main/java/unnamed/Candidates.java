/*
 * Forwards a class lookup by key and match mode to the finder.
 */
package unnamed;

public final class Candidates {
  private Candidates() {}

  public static Candidate find(KotlinClassFinder finder, ResolveKey key, MatchModes mode) {
    return finder.find(key, mode);
  }
}
