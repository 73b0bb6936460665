// Stand-in for React Native's ReactMarkerConstants: the start-up markers that the app listens for.
package com.facebook.react.bridge;

public enum ReactMarkerConstants {
  RUN_JS_BUNDLE_START,
  CONTENT_APPEARED
}
