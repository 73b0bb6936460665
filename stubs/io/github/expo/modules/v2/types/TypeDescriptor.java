// Stand-in for the v2 modules runtime's TypeDescriptor.
package io.github.expo.modules.v2.types;

import java.util.List;

public class TypeDescriptor {
  public static class Parametrized extends TypeDescriptor {
    public final List<TypeDescriptor> parameters;

    public Parametrized(List<TypeDescriptor> parameters) {
      this.parameters = parameters;
    }

    // The type's parameters.
    public static Object getParameters(Parametrized type) {
      return type.parameters;
    }
  }

  public static class Simple extends TypeDescriptor {
  }
}
