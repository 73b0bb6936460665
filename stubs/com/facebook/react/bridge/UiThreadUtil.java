// Stand-in for React Native's UiThreadUtil: the main thread checks.
package com.facebook.react.bridge;

import android.os.Looper;

public final class UiThreadUtil {
  private UiThreadUtil() {}

  public static void assertOnUiThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new AssertionError("Expected to run on UI thread!");
    }
  }

  // Whether this is the UI thread.
  public static boolean isOnUiThread() {
    return Looper.myLooper() == Looper.getMainLooper();
  }
}
