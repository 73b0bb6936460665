/*
 * Exercises the module layer's small plumbing pieces through their public entry points. These
 * include a promise adapter that funnels every resolve and reject overload into two callbacks,
 * value payloads, typed-array and map helpers, and the integer-keyed SwitchFactory, TypeProvider
 * and DeferredSupplier dispatchers. They also cover record-field binding both by introspected
 * descriptors and by Kotlin reflection, and JS value conversion with hex and base64 decoding. Most
 * checks build a dispatcher with a numeric kind and call invoke, so each assertion pins what that
 * one kind returns or throws. The Robolectric runner supplies the Android classes used here, such
 * as Uri, Bitmap and the React application context.
 */
package unnamed

import expo.modules.audio.AudioSource
import android.graphics.Bitmap
import android.net.Uri
import expo.modules.interfaces.imageloader.ImageLoaderInterface
import expo.modules.kotlin.jni.JavaScriptTypedArray
import expo.modules.kotlin.records.Field
import java.io.ByteArrayInputStream
import java.util.concurrent.CompletableFuture
import kotlin.reflect.typeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Fixture for the reflective binding path: "first" carries a Field key plus RequiredValue,
 * "second" has a Field with no key, and "skipped" has no annotation at all.
 */
class Reflected {
  @property:Field(key = "renamed") @property:RequiredValue var first: String = ""
  @property:Field var second: Int = 0
  var skipped: Int = 0
}

@RunWith(RobolectricTestRunner::class)
class ModulePlumbingTest {
  @Test
  fun promiseWrapperHandsEachFormToOneRejecter() {
    val resolved = mutableListOf<Any?>()
    val rejected = mutableListOf<List<Any?>>()
    val cause = IllegalStateException()
    // The rejecter stores each call as a code, message, throwable triple, so overload mapping and
    // call order can be compared in one assertion.
    val promise = PromiseWrapper({ resolved += it }, { code, message, throwable -> rejected += listOf(code, message, throwable) })
    promise.resolve(5)
    promise.reject("E1", "m")
    promise.reject(cause)
    promise.reject("only message")
    // The four-argument form replaces a null code with "UnknownCode", while the three-argument
    // form on the next line passes the null code through unchanged.
    promise.reject(null, "m", cause, null)
    promise.reject(null, "m", cause)
    assertEquals(listOf<Any?>(5), resolved)
    assertEquals(listOf(listOf("E1", "m", null), listOf("UnknownCode", null, cause), listOf("UnknownCode", "only message", null),
      listOf("UnknownCode", "m", cause), listOf(null, "m", cause)), rejected)
  }

  @Test
  fun payloadsTypedArraysAndMaps() {
    val payload = ActivityResultPayload(1, 2, null)
    // 1023 follows the usual 31-based fold: (1 * 31 + 2) * 31 + 0, where the null data contributes
    // 0.
    assertEquals(1023, payload.hashCode())
    assertEquals("OnActivityResultPayload(requestCode=1, resultCode=2, data=null)", payload.toString())
    assertEquals(payload, ActivityResultPayload(1, 2, null))

    val array = JavaScriptTypedArray(byteArrayOf(1))
    // The constructor function wraps the very array it receives rather than a copy, as assertSame
    // checks.
    assertSame(array, (TypedArrayConstructorFunction.JAVASCRIPT_ARRAY_CONSTRUCTOR.invoke(array) as TypedArrayHandle).array)
    // A non-array argument fails with a cast error instead of being converted.
    assertThrows(ClassCastException::class.java) { TypedArrayConstructorFunction.JAVASCRIPT_ARRAY_CONSTRUCTOR.invoke("text") }

    // With a duplicate key the later pair wins, so "a" maps to "2".
    assertEquals(mapOf("a" to "2"), MapUtils.pairMap("a", "1", "a", "2"))
    // The singleton map rejects writes.
    assertThrows(UnsupportedOperationException::class.java) { (MapUtils.singletonMap("k", "v") as MutableMap<Any?, Any?>)["x"] = "y" }
  }

  @Test
  fun switchFactoryKindsAndTypeProviders() {
    // Kind 0 yields an Int that is only bounded here: at least 65536 and at most Int.MAX_VALUE.
    val random = SwitchFactory(0).invoke() as Int
    assertTrue(random in 65536..Int.MAX_VALUE)
    val keys = SwitchFactory(14).invoke() as Map<*, *>
    val modifiers = SwitchFactory(15).invoke() as Map<*, *>
    // Kinds 14 and 15 return int-keyed maps, and two different keys (66 and 23) both map to
    // "Enter".
    assertEquals(listOf("Enter", "Enter", "ShiftLeft", "Shift", "Shift"), listOf(keys[66], keys[23], keys[59], modifiers[59], modifiers[60]))
    assertTrue(SwitchFactory(23).invoke() as Int >= 104857600)
    assertTrue(SwitchFactory(9).invoke() is ExpoModulesRegistry)
    // The defaults are computed once and the same instance is returned on every read.
    assertSame(SharedDefaults.defaults.value, SharedDefaults.defaults.value)
    assertEquals(PackageRegistry.packages(), SwitchFactory(10).invoke())
    // Kinds 13 and 25 are expected to fail with IllegalStateException rather than return a value.
    assertThrows(IllegalStateException::class.java) { SwitchFactory(13).invoke() }
    assertThrows(IllegalStateException::class.java) { SwitchFactory(25).invoke() }
    assertEquals(true, SwitchFactory(27).invoke())

    // Kinds 2, 13 and 24 return KType values, including a generic List type, whereas kind 8 on the
    // next line returns a KClass.
    assertEquals(listOf(typeOf<String>(), typeOf<Boolean>(), typeOf<List<AudioSource>>()),
      listOf(2, 13, 24).map { TypeProvider(it).invoke() })
    assertEquals(String::class, TypeProvider(8).invoke())
  }

  /**
   * Picks STRING when the nested type value's runtime class is String and KIND_THREE otherwise;
   * the first record property below is expected to receive STRING.
   */
  private val converters = ConverterProvider { type -> if (type.type.javaClass == String::class.java) ValueConverter.STRING else ValueConverter.KIND_THREE }

  @Test
  fun recordFieldBindingsFollowFieldAndRequired() {
    // The values array backs the accessor, and each property descriptor's index selects its slot,
    // so the setters write straight into this array.
    val values = arrayOfNulls<Any>(3)
    val accessor = object : PropertyAccessor {
      override fun `__pika$PropertyGet`(record: Any?, index: Int) = values[index]
      override fun `__pika$PropertySet`(record: Any?, index: Int, value: Any?) { values[index] = value }
    }
    // Builds a ClassAnnotation whose argument map holds the given name and value pairs; the 14 is
    // passed through as it stands.
    fun annotation(type: Class<*>, vararg arguments: Pair<String, Any>) = ClassAnnotation(type, 14, mutableMapOf<Any, Any>(*arguments))
    // This descriptor mirrors Reflected, so the introspected path and the reflective path at the
    // end of the test can be checked against the same naming rules.
    val descriptor = RecordClassDescriptor(Any::class.java, arrayOf(), arrayOf(
      RecordPropertyDescriptor("first", Visibility.PUBLIC, arrayOf(annotation(Field::class.java, "key" to "renamed"), annotation(RequiredValue::class.java)),
        PropertyTypes.STRING, 0, accessor),
      RecordPropertyDescriptor("second", Visibility.PUBLIC, arrayOf(annotation(Field::class.java, "key" to "")), PropertyTypes.INTEGER, 1, accessor),
      RecordPropertyDescriptor("skipped", Visibility.PUBLIC, arrayOf(), PropertyTypes.INTEGER, 2, accessor),
    ), arrayOf())
    val strategy = IntrospectedRecordStrategy(TypeDescriptor(ResolvedType(Any::class.java, false, descriptor), TypeOptions(13)))
    // Kind 5 turns the strategy into bindings: the unannotated property is dropped, an empty key
    // falls back to the property name, and only RequiredValue sets required.
    val bindings = DeferredSupplier(strategy, 5, converters).invoke() as List<RecordFieldBinding>
    assertEquals(listOf("renamed" to true, "second" to false), bindings.map { it.name to it.required })
    assertSame(ValueConverter.STRING, bindings[0].converter)
    // The setter routes through the accessor with index 1, so the value lands in values[1].
    bindings[1].setter.invoke(null, 7)
    assertEquals(7, values[1])
    // Without a class descriptor (null) there is nothing to introspect, and kind 5 throws.
    val bare = IntrospectedRecordStrategy(TypeDescriptor(ResolvedType(Any::class.java, false, null), TypeOptions(13)))
    val failure = assertThrows(IllegalArgumentException::class.java) { DeferredSupplier(bare, 5, converters).invoke() }
    assertTrue(failure.message!!.startsWith("Introspectable data is required"))

    // Kind 10 reads the annotations by Kotlin reflection and keys the result by KProperty1 instead
    // of by descriptor.
    val reflected = DeferredSupplier(TypeDescriptor(ResolvedType(Reflected::class.java, false, null), TypeOptions(13)), 10, converters)
      .invoke() as Map<kotlin.reflect.KProperty1<*, *>, FieldDescriptor>
    assertEquals(mapOf("first" to ("renamed" to true), "second" to ("second" to false)),
      reflected.entries.associate { it.key.name to (it.value.key to it.value.required) })
  }

  @Test
  fun deferredSuppliersReadMergeNotifyLoadAndClose() {
    val bytes = ByteArrayInputStream(ByteArray(10000))
    val buffer = ByteArray(8192)
    // A 10000-byte stream read through an 8192-byte buffer gives 8192, then the remaining 1808,
    // then null at end of stream.
    assertEquals(listOf(8192, 1808, null), List(3) { DeferredSupplier(bytes, 1, buffer).invoke() })
    // Kind 6 overlays the second map on the first, so "b" takes the value 2.
    val merged = DeferredSupplier(LazyMap { mapOf("a" to 1, "b" to 1) }, 6, LazyMap { mapOf("b" to 2) }).invoke()
    assertEquals(mapOf("a" to 1, "b" to 2), merged)

    val heard = mutableListOf<String>()
    val registry = ListenerRegistry().apply {
      // A linked map keeps insertion order, so listener "x" must be called before "y".
      listenersByKey["tap"] = linkedMapOf<Any, Function1<*, *>>("x" to { _: Any? -> heard += "x" }, "y" to { _: Any? -> heard += "y" })
    }
    DeferredSupplier(registry, 7, KeyedEvent("tap")).invoke()
    // An event whose key has no listeners calls nothing and does not throw.
    DeferredSupplier(registry, 7, KeyedEvent("other")).invoke()
    assertEquals(listOf("x", "y"), heard)

    val app = org.robolectric.RuntimeEnvironment.getApplication()
    val context = AppContextHandle(com.facebook.react.bridge.ReactApplicationContext(app), CoroutineContextHolder(kotlinx.coroutines.Dispatchers.IO))
    val holder = ImageModuleHolder(ExpoModuleHolder(context, null))
    val uri = Uri.parse("file:///images/a.png")
    // Kind 3 looks up the ImageLoader interface first and fails with MissingModuleException until
    // one is registered.
    val missing = assertThrows(MissingModuleException::class.java) { DeferredSupplier(holder, 3, uri).invoke() }
    assertTrue(missing.message!!.startsWith("Module 'ImageLoader' not found"))
    val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    // The loader completes only for the first URI and fails for every other, so both the success
    // path and the failure path can be checked.
    context.registeredInterfaces[ImageLoaderInterface::class.java] = ImageLoaderInterface { url ->
      if (url == uri.toString()) CompletableFuture.completedFuture(bitmap) else CompletableFuture.failedFuture(IllegalStateException())
    }
    assertSame(bitmap, DeferredSupplier(holder, 3, uri).invoke())
    // A failed future surfaces as ImageLoadException rather than as the underlying
    // IllegalStateException.
    assertThrows(ImageLoadException::class.java) { DeferredSupplier(holder, 3, Uri.parse("file:///images/b.png")).invoke() }

    val modal = ModalHost()
    // Kind 9 requires a close listener; without one it throws, and once one is set the back-key
    // request is recorded.
    assertThrows(IllegalStateException::class.java) { DeferredSupplier(modal, 9, CloseTrigger.BACK_KEY).invoke() }
    modal.requestCloseListener = ModalCloseHandler(null, null, modal)
    DeferredSupplier(modal, 9, CloseTrigger.BACK_KEY).invoke()
    assertEquals(listOf(CloseTrigger.BACK_KEY), modal.closeRequests)
  }

  enum class Fruit { APPLE }

  @Test
  fun jsValuesByteStringsAndDynamicValues() {
    // Null and Unit both convert to null.
    assertEquals(listOf(null, null), listOf(EnumRegistry.convertToJs(null, JsConversionOptions.DEFAULT), EnumRegistry.convertToJs(Unit, JsConversionOptions.DEFAULT)))
    assertEquals(listOf<Any?>(1, 2), (EnumRegistry.convertToJs(intArrayOf(1, 2), JsConversionOptions.DEFAULT) as com.facebook.react.bridge.ReadableArray).toArrayList())
    // A Long becomes a Double, URI, Uri and File values become strings (the File as its path), and
    // an enum becomes its name.
    assertEquals(listOf<Any?>(5.0, "https://a.b/c", "file:///x", "/tmp/f", "APPLE"), listOf(5L, java.net.URI("https://a.b/c"),
      Uri.parse("file:///x"), java.io.File("/tmp/f"), Fruit.APPLE).map { EnumRegistry.convertToJs(it, JsConversionOptions.DEFAULT) })
    // Nested values are converted as well: the Int 1 reads back as 1.0 and the list of Long as a
    // list of 2.0.
    val map = EnumRegistry.convertToJs(mapOf("a" to 1, "b" to listOf(2L)), JsConversionOptions.DEFAULT) as com.facebook.react.bridge.ReadableMap
    assertEquals(listOf<Any?>(1.0, listOf<Any?>(2.0)), listOf(map.getDouble("a"), map.getArray("b")!!.toArrayList()))
    // A Pair converts to a two-element array.
    assertEquals(listOf<Any?>("x", 1), (EnumRegistry.convertToJs("x" to 1, JsConversionOptions.DEFAULT) as com.facebook.react.bridge.ReadableArray).toArrayList())
    val ints = intArrayOf(3)
    // Kind 0 returns the same IntArray instance, unconverted.
    assertSame(ints, EnumRegistry.convertValue(0, ints))
    // Converting a ByteArray yields a String key, and the Folly extension converter holds the
    // ByteArray under that key.
    val key = EnumRegistry(5).convert(byteArrayOf(1)) as String
    assertTrue(expo.modules.kotlin.types.folly.FollyDynamicExtensionConverter.get(key) is ByteArray)
    assertEquals(listOf(7.0, null), listOf(EnumRegistry(3).convert(7L), EnumRegistry(3).convert(null)))
    assertEquals(ReturnKind.STRING, EnumRegistry(5).returnType)

    // Each pair of hex digits gives one byte, so an odd-length input is rejected.
    assertEquals(listOf<Byte>(0x0a, 0xff.toByte()), EnumRegistry.decodeHex("0aff").data.toList())
    assertThrows(IllegalArgumentException::class.java) { EnumRegistry.decodeHex("0af") }
    // The newline is skipped, so "AQ\nID" decodes like "AQID" to 1, 2, 3.
    assertEquals(listOf<Byte>(1, 2, 3), EnumRegistry.decodeBase64("AQ\nID").data.toList())
    // The URL-safe characters '-' and '_' are accepted, along with '=' padding.
    assertEquals(listOf(0xfb.toByte(), 0xff.toByte()), EnumRegistry.decodeBase64("-_8=").data.toList())
    // Invalid input, here a foreign character or a 5-character body, returns null instead of
    // throwing.
    assertEquals(listOf(null, null), listOf(EnumRegistry.decodeBase64("AQ*D"), EnumRegistry.decodeBase64("AQIDB")))

    // Each supported type gets its own wrapper, null becomes NullConstantValue(null), and an
    // unsupported plain object yields null.
    assertEquals(listOf<Any?>(ByteValue(1), IntValue(2), ScalarValue(2.5), StringValue("s"), NullConstantValue(null), null),
      listOf<Any?>(1.toByte(), 2, 2.5, "s", null, Any()).map { EnumRegistry.toDynamicValue(it, null) })
    assertEquals(listOf(IntValue(1), IntValue(2)), (EnumRegistry.toDynamicValue(intArrayOf(1, 2), null) as ArrayValue).value)
    // Parsing ignores case, and a name outside the enum gives null.
    assertEquals(listOf(BorderLineStyle.DASHED, BorderLineStyle.DOTTED, BorderLineStyle.SOLID, null), listOf("DASHED", "dotted", "Solid", "double").map { EnumRegistry.parseBorderStyle(it) })
    assertEquals(4, ResizeMode.values().size)
  }
}
