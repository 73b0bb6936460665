package unnamed;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider;

/** The feature-flag overrides of the stable release level. */
public final class FlagsOverride implements ReactNativeFeatureFlagsProvider {
  /**
   * Set once in the constructor and never changed afterward.
   */
  public final int kind;

  public FlagsOverride(int kind) {
    this.kind = kind;
  }
}
