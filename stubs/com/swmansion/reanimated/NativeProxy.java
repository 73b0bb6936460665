// Stand-in for reanimated's NativeProxy: runs the work handed to it.
package com.swmansion.reanimated;

import unnamed.NoArgAction;

public class NativeProxy {
  public static Object run(NativeProxy proxy, NoArgAction action) {
    return action.invoke();
  }
}
