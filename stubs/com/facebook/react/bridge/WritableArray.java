// Stand-in for React Native's WritableArray: a JS array built by native code.
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {
  void pushString(String value);

  void pushMap(ReadableMap value);

  void pushDouble(double value);

  void pushInt(int value);

  void pushBoolean(boolean value);

  void pushLong(long value);

  void pushNull();

  void pushArray(ReadableArray value);
}
