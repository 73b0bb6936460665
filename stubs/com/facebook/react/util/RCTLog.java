// Stand-in for React Native's RCTLog: the JS module that shows native logs in JS.
package com.facebook.react.util;

public interface RCTLog {
  void logIfNoNativeHook(String level, String message);
}
