// Stand-in for React Native's ReadableMap: a JS object handed to native code.
package com.facebook.react.bridge;

public interface ReadableMap {
  boolean hasKey(String name);

  String getString(String name);

  double getDouble(String name);

  int getInt(String name);

  boolean getBoolean(String name);

  ReadableType getType(String name);

  ReadableMap getMap(String name);

  ReadableArray getArray(String name);

  // The entries, in order.
  java.util.Iterator<java.util.Map.Entry<String, Object>> getEntryIterator();
}
