// Stand-in for React Native's ReactNativeFeatureFlagsProvider.
package com.facebook.react.internal.featureflags;

public interface ReactNativeFeatureFlagsProvider {}
