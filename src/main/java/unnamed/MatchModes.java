package unnamed;

/** How strictly a found class must match. */
public final class MatchModes {
  /**
   * The only instance, since the constructor is private, so compare it by identity.
   */
  public static final MatchModes DEFAULT = new MatchModes();

  private MatchModes() {}
}
