package unnamed;

/** The React Native release level whose feature flags the app runs with. */
public enum ReleaseChannel {
  /**
   * The order STABLE, CANARY, EXPERIMENTAL fixes the ordinals.
   */
  STABLE,
  CANARY,
  EXPERIMENTAL
}
