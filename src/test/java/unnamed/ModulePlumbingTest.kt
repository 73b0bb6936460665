package unnamed

import expo.modules.kotlin.jni.JavaScriptTypedArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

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
}
