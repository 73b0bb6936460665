package unnamed;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider;

/** The feature-flag overrides of the canary (0) and experimental (1) release levels. */
public final class VariantFlagsOverride implements ReactNativeFeatureFlagsProvider {
  /**
   * 0 selects the canary overrides and 1 the experimental ones.
   */
  public final int kind;

  public VariantFlagsOverride(int kind) {
    this.kind = kind;
  }
}
