// Stand-in for react-native-screens' NativeProxy: its screens by tag.
package com.swmansion.rnscreens;

import java.util.concurrent.ConcurrentHashMap;

public class NativeProxy {
  public static final ConcurrentHashMap<Integer, Object> viewsMap = new ConcurrentHashMap<>();
}
