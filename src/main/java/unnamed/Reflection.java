/*
 * Gathers static entry points into Kotlin reflection: each call forwards to the Kotlin runtime's
 * Reflection class or to KClasses, and the factory field holds one shared ReflectionFactory.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class Reflection {
  public static final ReflectionFactory factory = new ReflectionFactory();

  private Reflection() {}

  public static KClass getOrCreateKotlinClass(Class<?> javaClass) {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
  }

  /**
   * The result includes properties inherited from superclasses, not only declared ones.
   */
  public static java.util.Collection<?> memberProperties(KClass kotlinClass) {
    return kotlin.reflect.full.KClasses.getMemberProperties(kotlinClass);
  }

  public static KType typeOf(Class<?> javaClass) {
    return kotlin.jvm.internal.Reflection.typeOf(javaClass);
  }

  public static KType typeOf(Class<?> javaClass, KTypeProjection argument) {
    return kotlin.jvm.internal.Reflection.typeOf(javaClass, argument);
  }
}
