// Stand-in for React Native's DefaultComponentsRegistry: keeps the factories registered.
package com.facebook.react.defaults;

import com.facebook.react.fabric.ComponentFactory;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DefaultComponentsRegistry {
  public static final List<ComponentFactory> registered = new CopyOnWriteArrayList<>();

  private DefaultComponentsRegistry() {}

  public static void register(ComponentFactory componentFactory) {
    // This only lists the factory, while React Native registers it with native code.
    registered.add(componentFactory);
  }
}
