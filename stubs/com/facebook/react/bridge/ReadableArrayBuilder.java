// Stand-in for React Native's ReadableArrayBuilder: the values added to a JS array being built.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class ReadableArrayBuilder {
  public final List<Object> values = new ArrayList<>();
}
