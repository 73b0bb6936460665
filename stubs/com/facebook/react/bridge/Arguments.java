// Stand-in for React Native's Arguments: makes the maps handed to JS (plain Java maps here).
package com.facebook.react.bridge;

public final class Arguments {
  private Arguments() {}

  /**
   * Gives Java-only objects, unlike React Native's, which gives WritableNativeMap and
   * WritableNativeArray.
   */
  public static WritableMap createMap() {
    return new JavaOnlyMap();
  }

  public static WritableArray createArray() {
    return new JavaOnlyArray();
  }
}
