// Stand-in for React Native's ColorPropConverter: a color given as a map of platform color names.
package com.facebook.react.bridge;

import android.content.Context;

public final class ColorPropConverter {
  private ColorPropConverter() {}

  // The first of the map's "semantic" names that is a color of the platform, or null.
  public static Integer getColor(ReadableMap map, Context context) {
    if (map == null || !map.hasKey("semantic")) {
      return null;
    }
    ReadableArray names = map.getArray("semantic");
    for (int i = 0; i < names.size(); i++) {
      int id = context.getResources().getIdentifier(names.getString(i), "color", "android");
      if (id != 0) {
        return context.getColor(id);
      }
    }
    return null;
  }
}
