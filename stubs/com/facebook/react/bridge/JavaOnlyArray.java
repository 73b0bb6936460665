// Stand-in for React Native's JavaOnlyArray: a ReadableArray and WritableArray held in a plain Java list.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.Arrays;

public class JavaOnlyArray implements WritableArray {
  private final ArrayList<Object> backingList = new ArrayList<>();

  public static JavaOnlyArray of(Object... values) {
    JavaOnlyArray array = new JavaOnlyArray();
    array.backingList.addAll(Arrays.asList(values));
    return array;
  }

  @Override
  public int size() {
    return backingList.size();
  }

  @Override
  public String getString(int index) {
    return (String) backingList.get(index);
  }

  @Override
  public ReadableMap getMap(int index) {
    return (ReadableMap) backingList.get(index);
  }

  @Override
  public ArrayList<Object> toArrayList() {
    return new ArrayList<>(backingList);
  }

  @Override
  public void pushString(String value) {
    backingList.add(value);
  }

  @Override
  public void pushMap(ReadableMap value) {
    backingList.add(value);
  }

  @Override
  public void pushDouble(double value) {
    backingList.add(value);
  }

  /**
   * Keeps an Integer, unlike React Native's JavaOnlyArray, which stores ints as Double.
   */
  @Override
  public void pushInt(int value) {
    backingList.add(value);
  }

  @Override
  public void pushLong(long value) {
    backingList.add((double) value);
  }

  @Override
  public void pushNull() {
    backingList.add(null);
  }

  @Override
  public void pushArray(ReadableArray value) {
    backingList.add(value);
  }

  @Override
  public void pushBoolean(boolean value) {
    backingList.add(value);
  }

  @Override
  public String toString() {
    return backingList.toString();
  }
}
