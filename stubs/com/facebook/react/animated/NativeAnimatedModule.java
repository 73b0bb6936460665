// Stand-in for React Native's NativeAnimatedModule: lists the animated node tags it is asked for.
package com.facebook.react.animated;

import com.facebook.react.bridge.ReadableArrayBuilder;
import java.util.HashSet;
import kotlin.Unit;

public class NativeAnimatedModule {
  // Adds each tag of the set to the array being built.
  public static Object addTags(HashSet<?> tags, ReadableArrayBuilder array) {
    array.values.addAll(tags);
    return Unit.INSTANCE;
  }
}
