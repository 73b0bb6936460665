// Stand-in for React Native's native feature-flag interop: keeps the override it is given.
package com.facebook.react.internal.featureflags;

public final class ReactNativeFeatureFlagsCxxInterop {
  private static ReactNativeFeatureFlagsProvider override;

  private ReactNativeFeatureFlagsCxxInterop() {}

  public static void override(ReactNativeFeatureFlagsProvider provider) {
    override = provider;
  }

  public static ReactNativeFeatureFlagsProvider getOverride() {
    return override;
  }
}
