package unnamed

import expo.modules.audio.AudioSource
import expo.modules.kotlin.jni.JavaScriptTypedArray
import kotlin.reflect.typeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModulePlumbingTest {
  @Test
  fun promiseWrapperHandsEachFormToOneRejecter() {
    val resolved = mutableListOf<Any?>()
    val rejected = mutableListOf<List<Any?>>()
    val cause = IllegalStateException()
    val promise = PromiseWrapper({ resolved += it }, { code, message, throwable -> rejected += listOf(code, message, throwable) })
    promise.resolve(5)
    promise.reject("E1", "m")
    promise.reject(cause)
    promise.reject("only message")
    promise.reject(null, "m", cause, null)
    promise.reject(null, "m", cause)
    assertEquals(listOf<Any?>(5), resolved)
    assertEquals(listOf(listOf("E1", "m", null), listOf("UnknownCode", null, cause), listOf("UnknownCode", "only message", null),
      listOf("UnknownCode", "m", cause), listOf(null, "m", cause)), rejected)
  }

  @Test
  fun payloadsTypedArraysAndMaps() {
    val payload = ActivityResultPayload(1, 2, null)
    assertEquals(1023, payload.hashCode())
    assertEquals("OnActivityResultPayload(requestCode=1, resultCode=2, data=null)", payload.toString())
    assertEquals(payload, ActivityResultPayload(1, 2, null))

    val array = JavaScriptTypedArray(byteArrayOf(1))
    assertSame(array, (TypedArrayConstructorFunction.JAVASCRIPT_ARRAY_CONSTRUCTOR.invoke(array) as TypedArrayHandle).array)
    assertThrows(ClassCastException::class.java) { TypedArrayConstructorFunction.JAVASCRIPT_ARRAY_CONSTRUCTOR.invoke("text") }

    assertEquals(mapOf("a" to "2"), MapUtils.pairMap("a", "1", "a", "2"))
    assertThrows(UnsupportedOperationException::class.java) { (MapUtils.singletonMap("k", "v") as MutableMap<Any?, Any?>)["x"] = "y" }
  }

  @Test
  fun switchFactoryKindsAndTypeProviders() {
    val random = SwitchFactory(0).invoke() as Int
    assertTrue(random in 65536..Int.MAX_VALUE)
    val keys = SwitchFactory(14).invoke() as Map<*, *>
    val modifiers = SwitchFactory(15).invoke() as Map<*, *>
    assertEquals(listOf("Enter", "Enter", "ShiftLeft", "Shift", "Shift"), listOf(keys[66], keys[23], keys[59], modifiers[59], modifiers[60]))
    assertTrue(SwitchFactory(23).invoke() as Int >= 104857600)
    assertTrue(SwitchFactory(9).invoke() is ExpoModulesRegistry)
    assertSame(SharedDefaults.defaults.value, SharedDefaults.defaults.value)
    assertEquals(PackageRegistry.packages(), SwitchFactory(10).invoke())
    assertThrows(IllegalStateException::class.java) { SwitchFactory(13).invoke() }
    assertThrows(IllegalStateException::class.java) { SwitchFactory(25).invoke() }
    assertEquals(true, SwitchFactory(27).invoke())

    assertEquals(listOf(typeOf<String>(), typeOf<Boolean>(), typeOf<List<AudioSource>>()),
      listOf(2, 13, 24).map { TypeProvider(it).invoke() })
    assertEquals(String::class, TypeProvider(8).invoke())
  }
}
