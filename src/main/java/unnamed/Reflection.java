package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public final class Reflection {
  public static final ReflectionFactory factory = new ReflectionFactory();

  private Reflection() {}
}
