package unnamed;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;

/** The accessor through which feature-flag overrides reach native code. */
public final class FeatureFlagsHolder {
  /**
   * Holds the class itself, not an instance; nothing is constructed here.
   */
  public static final Class<ReactNativeFeatureFlagsCxxInterop> accessor = ReactNativeFeatureFlagsCxxInterop.class;

  private FeatureFlagsHolder() {}
}
