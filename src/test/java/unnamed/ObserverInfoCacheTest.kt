/*
 * Fixtures and tests for ObserverInfoCache, which sorts observer classes by callback type and
 * caches the result per class. A class with a matching "<Name>_LifecycleAdapter" constructor that
 * takes the observer is type 2, and a subclass inherits its parent's adapter. Annotated or plain
 * observers are type 1, including a subclass of an adapted class that also implements an annotated
 * interface. Adapter constructors are cached in observerInfoCache and handler methods in
 * MethodInfoCache.
 */
package unnamed

import java.lang.reflect.Constructor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

open class AdaptedObserver : EventObserver

/**
 * The constructor takes the observer, which is the shape instantiate needs.
 */
class AdaptedObserver_LifecycleAdapter(val observer: AdaptedObserver)

class DerivedObserver : AdaptedObserver()

class AnnotatedObserver : EventObserver {
  @EventHandler fun onStart() {}
}

class AnnotatedChild : AdaptedObserver(), EventObserver2

interface EventObserver2 : EventObserver {
  @EventHandler fun onStop() {}
}

class BrokenObserver : EventObserver

/**
 * There is no constructor taking BrokenObserver, so resolving its observer throws
 * NoSuchMethodException.
 */
class BrokenObserver_LifecycleAdapter

class MissingType

class ObserverUsingMissing : EventObserver {
  /**
   * Its signature names MissingType, so reflecting over its methods fails when MissingType cannot
   * be loaded.
   */
  fun use(missing: MissingType) = missing
}

class ObserverInfoCacheTest {
  @Test
  fun callbackTypesByAdapterAnnotationAndSupertypes() {
    assertEquals(2, ObserverInfoCache.resolveCallbackType(AdaptedObserver::class.java))
    // The cache entry for an adapted class is a list holding the single adapter constructor.
    val adapter = (ObserverInfoCache.observerInfoCache[AdaptedObserver::class.java] as List<*>).single() as Constructor<*>
    assertEquals(AdaptedObserver_LifecycleAdapter::class.java, adapter.declaringClass)
    val observer = AdaptedObserver()
    assertEquals(observer, (ObserverInfoCache.instantiate(adapter, observer) as AdaptedObserver_LifecycleAdapter).observer)
    assertEquals(2, ObserverInfoCache.resolveCallbackType(DerivedObserver::class.java))
    // The subclass reuses the parent's adapter constructor.
    assertEquals(listOf(adapter), ObserverInfoCache.observerInfoCache[DerivedObserver::class.java])
    assertEquals(1, ObserverInfoCache.resolveCallbackType(AnnotatedObserver::class.java))
    assertEquals(listOf("onStart"), MethodInfoCache.INSTANCE.handlers[AnnotatedObserver::class.java]!!.map { it.name })
    assertEquals(1, ObserverInfoCache.resolveCallbackType(AnnotatedChild::class.java))
    assertEquals(1, ObserverInfoCache.resolveCallbackType(object : EventObserver {}.javaClass))
    assertEquals(1, ObserverInfoCache.callbackTypeCache[AnnotatedChild::class.java])
  }

  @Test
  fun callbackTypeErrors() {
    assertThrows(NoSuchMethodException::class.java) { ObserverInfoCache.resolveCallbackType(BrokenObserver::class.java) }
    // This loader defines ObserverUsingMissing itself so that its references resolve through it,
    // and it refuses MissingType; the resulting failure surfaces as IllegalArgumentException.
    val isolated = object : ClassLoader(javaClass.classLoader) {
      override fun loadClass(name: String, resolve: Boolean): Class<*> = when (name) {
        MissingType::class.java.name -> throw ClassNotFoundException(name)
        ObserverUsingMissing::class.java.name -> findLoadedClass(name) ?: run {
          val bytes = parent.getResourceAsStream(name.replace('.', '/') + ".class")!!.readBytes()
          defineClass(name, bytes, 0, bytes.size)
        }
        else -> super.loadClass(name, resolve)
      }
    }
    val observer = isolated.loadClass(ObserverUsingMissing::class.java.name)
    assertThrows(IllegalArgumentException::class.java) { ObserverInfoCache.resolveCallbackType(observer) }
  }
}
