// Stand-in for React Native's JavaOnlyMap: a ReadableMap and WritableMap held in a plain Java map.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Entries keep insertion order here, while React Native's JavaOnlyMap uses a HashMap, whose order
 * is not fixed.
 */
public class JavaOnlyMap implements WritableMap {
  private final Map<String, Object> backingMap = new java.util.LinkedHashMap<>();

  // Keys and values alternate.
  public static JavaOnlyMap of(Object... keysAndValues) {
    JavaOnlyMap map = new JavaOnlyMap();
    for (int i = 0; i < keysAndValues.length; i += 2) map.backingMap.put((String) keysAndValues[i], keysAndValues[i + 1]);
    return map;
  }

  @Override
  public boolean hasKey(String name) {
    return backingMap.containsKey(name);
  }

  @Override
  public String getString(String name) {
    return (String) backingMap.get(name);
  }

  @Override
  public double getDouble(String name) {
    return ((Number) backingMap.get(name)).doubleValue();
  }

  @Override
  public int getInt(String name) {
    return ((Number) backingMap.get(name)).intValue();
  }

  @Override
  public boolean getBoolean(String name) {
    return (Boolean) backingMap.get(name);
  }

  @Override
  public ReadableType getType(String name) {
    Object value = backingMap.get(name);
    // Any value that is not null, a boolean, a number, a string or a map counts as an Array here,
    // while React Native throws for unknown types.
    return value == null ? ReadableType.Null : value instanceof Boolean ? ReadableType.Boolean : value instanceof Number ? ReadableType.Number
        : value instanceof String ? ReadableType.String : value instanceof ReadableMap ? ReadableType.Map : ReadableType.Array;
  }

  @Override
  public java.util.Iterator<Map.Entry<String, Object>> getEntryIterator() {
    return backingMap.entrySet().iterator();
  }

  @Override
  public ReadableMap getMap(String name) {
    return (ReadableMap) backingMap.get(name);
  }

  @Override
  public ReadableArray getArray(String name) {
    return (ReadableArray) backingMap.get(name);
  }

  @Override
  public void putNull(String key) {
    backingMap.put(key, null);
  }

  @Override
  public void putString(String key, String value) {
    backingMap.put(key, value);
  }

  @Override
  public void putDouble(String key, double value) {
    backingMap.put(key, value);
  }

  @Override
  public void putInt(String key, int value) {
    backingMap.put(key, value);
  }

  @Override
  public void putBoolean(String key, boolean value) {
    backingMap.put(key, value);
  }

  @Override
  public void putMap(String key, ReadableMap value) {
    backingMap.put(key, value);
  }

  @Override
  public void putArray(String key, ReadableArray value) {
    backingMap.put(key, value);
  }

  @Override
  public String toString() {
    return backingMap.toString();
  }
}
