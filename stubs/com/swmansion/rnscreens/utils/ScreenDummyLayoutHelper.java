// Stand-in for react-native-screens' ScreenDummyLayoutHelper: its shared instance, which none is here.
package com.swmansion.rnscreens.utils;

public class ScreenDummyLayoutHelper {
  // The shared helper, once made.
  public static ScreenDummyLayoutHelper instance;
}
