package unnamed;

import java.time.Duration;

/** The duration an empty aggregate covers. */
public final class DurationDefaults {
  /**
   * Duration.ZERO is shared and immutable, and adding it changes nothing.
   */
  public static final Duration DEFAULT = Duration.ZERO;

  private DurationDefaults() {}
}
