/*
 * Tests the static helpers gathered on ImageEffectBase: AC-4 sync frame parsing and writing,
 * Kotlin type and class resolution over small hand-built declaration models, and KType conversion.
 * It also covers system property and integer math checks, view color filters and React touch
 * dispatch, and Health Connect permission and aggregate summary helpers. Bit-level inputs come
 * from bits, which packs fields high bit first and pads with zero bytes so the parser can read
 * past the fields given. Class lookup runs through a ModuleSymbol whose packages map is filled
 * only after the declarations that name it as their owner exist.
 */
package unnamed

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.health.connect.datatypes.units.Energy
import android.health.connect.datatypes.units.Mass
import android.view.MotionEvent
import android.view.View
import androidx.health.connect.client.impl.platform.request.toAggregationType
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.SkinTemperatureRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.media3.common.util.ParsableBitArray
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.uimanager.events.TouchEvent
import expo.modules.video.VideoView
import kotlin.reflect.full.createType
import kotlin.reflect.typeOf
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageEffectBaseTest {
  private val app = RuntimeEnvironment.getApplication()

  // Packs (value, bit count) pairs, high bits first, into bytes.
  private fun bits(vararg fields: Pair<Int, Int>): ParsableBitArray {
    // Each value is masked to its width before being shifted in, so 0xFFFF to 16 adds exactly 16
    // one bits. Every full byte is taken from the top of the pending count bits of current.
    val out = java.io.ByteArrayOutputStream()
    var current = 0L
    var count = 0
    for ((value, width) in fields) {
      current = (current shl width) or (value.toLong() and ((1L shl width) - 1))
      count += width
      // Emits each complete byte as soon as 8 bits are pending. For 2 to 6 followed by 0xFFFF to
      // 16, the first byte is 000010 plus the top two 1 bits, 0x0B.
      while (count >= 8) {
        out.write(((current shr (count - 8)) and 0xff).toInt())
        count -= 8
      }
    }
    // A leftover partial byte is shifted to the high end. For example, 25 bits give 3 full bytes
    // plus one byte holding the last bit in its top position.
    if (count > 0) out.write(((current shl (8 - count)) and 0xff).toInt())
    // Eight trailing zero bytes let the parser read beyond the packed fields and see zero bits.
    repeat(8) { out.write(0) }
    return ParsableBitArray(out.toByteArray())
  }

  /**
   * Puts the given sync word and size fields in front of trailing fields that are the same for
   * every call. It returns sample rate, frame size and sample count as a list.
   */
  private fun header(word: Int, vararg size: Pair<Int, Int>) =
    ImageEffectBase.parseAc4SyncframeInfo(bits(word to 16, *size, 0 to 2, 0 to 10, 0 to 1, 1 to 1, 7 to 4))
      .let { listOf(it.sampleRate, it.frameSize, it.sampleCount) }

  @Test
  fun ac4HeadersAndLanguageTags() {
    // With a 16-bit size of 1000, the expected frame size is 1004 under 0xAC40 and 1006 under
    // 0xAC41. Rate 48000 and count 960 stay fixed because the trailing fields never change.
    assertEquals(listOf(48000, 1004, 960), header(0xAC40, 1000 to 16))
    assertEquals(listOf(48000, 1006, 960), header(0xAC41, 1000 to 16))
    // A 16-bit size of 0xFFFF is followed by a 24-bit size; 70000 then yields a frame size of
    // 70007.
    assertEquals(listOf(48000, 70007, 960), header(0xAC40, 0xFFFF to 16, 70000 to 24))
    val buffer = ParsableBytes(7)
    // For 0x012345 the writer puts 0xAC40, then 0xFFFF, then the value in three bytes: seven bytes
    // in all, which fills the buffer exactly.
    ImageEffectBase.writeFrameHeader(0x012345, buffer)
    assertArrayEquals(byteArrayOf(0xAC.toByte(), 0x40, 0xFF.toByte(), 0xFF.toByte(), 0x01, 0x23, 0x45), buffer.data.copyOf(7))
    // A 6-bit tag length of 1 or 43 is rejected with MalformedDataException.
    listOf(1, 43).forEach { assertThrows(MalformedDataException::class.java) { ImageEffectBase.skipLanguageTag(bits(it to 6)) } }
    // A length of 2 is followed by two bytes of tag. After skipping them, the reader sits on the
    // 3-bit value 5.
    val tag = bits(2 to 6, 0xFFFF to 16, 5 to 3)
    ImageEffectBase.skipLanguageTag(tag)
    assertEquals(5, tag.readBits(3))
  }

  /**
   * Minimal class model. Its type constructor reports this class as classifier, and inner classes
   * are found by name in inner. The default type is built once and reused, which lets
   * createClassType be checked with assertSame.
   */
  private class ModelClass(private val name: String, private val owner: Declaration?, private val inner: Map<String, ClassDeclaration> = emptyMap()) :
    ClassDeclaration {
    private val constructor = object : ClassifierDeclaration.TypeConstructor {
      override fun getParameters() = emptyList<Any>()
      override fun getClassifier() = this@ModelClass
    }
    override fun getClassKind() = DeclarationKind.CLASS
    override fun getTypeConstructor() = constructor
    override fun getDeclaredTypeParameters() = emptyList<Any>()
    override fun isInner() = false
    override fun getContainingDeclaration() = owner
    override fun getName() = Name(name)
    /**
     * The lookup ignores its second argument and yields null for a name not in inner.
     */
    override fun getInnerClassesScope() = TypeScope { n, _ -> inner[n.asString()] }
    private val default: PlainType by lazy { ScopedType(constructor, emptyList<Any>(), false, TypeScope.EMPTY, null) }
    override fun getDefaultType() = default
  }

  /**
   * Returns the first class whose name equals the requested one, or null; the second argument is
   * ignored.
   */
  private fun scope(vararg classes: ClassDeclaration) = TypeScope { n, _ -> classes.firstOrNull { it.name == n } }

  @Test
  fun kotlinTypesAndClassLookup() {
    // packages is lateinit because packageA and b refer to this module, so the map can only be
    // filled after they exist. resolvePackage falls back to an empty scope for any unknown name.
    val module = object : ModuleSymbol {
      lateinit var packages: Map<String, TypeScope>
      override fun resolvePackage(name: QualifiedName) = PackageFragmentSymbol(this, name, packages[name.toString()] ?: TypeScope.EMPTY)
      override fun getContainingDeclaration() = null
      override fun getName() = Name("<module>")
    }
    val packageA = PackageFragmentSymbol(module, QualifiedName("a"), TypeScope.EMPTY)
    val b = ModelClass("B", packageA, mapOf("C" to ModelClass("C", null)))
    module.packages = mapOf("a" to scope(b))
    // a.B resolves through package a to b itself. a.B.C then walks on into B's inner class scope,
    // and an empty name resolves to null.
    assertSame(b, ImageEffectBase.resolveClassDescriptor(module, QualifiedName("a.B")))
    assertEquals("C", ImageEffectBase.resolveClassDescriptor(module, QualifiedName("a.B.C"))!!.name.asString())
    assertNull(ImageEffectBase.resolveClassDescriptor(module, QualifiedName("")))

    val constructor = b.typeConstructor
    // With empty attributes, createDeferredType returns a bare ScopedType; with attributes, it
    // wraps an equal ScopedType in an AttributedType.
    val plain = ImageEffectBase.createDeferredType(TypeAttributes.EMPTY, constructor, emptyList<Any>(), false, TypeScope.EMPTY, null)
    assertTrue(plain is ScopedType)
    val attributed = ImageEffectBase.createDeferredType(TypeAttributes("x"), constructor, emptyList<Any>(), false, TypeScope.EMPTY, null)
    assertEquals(plain, (attributed as AttributedType).delegate)
    // With no attributes, createClassType hands back the classifier's cached default type; with
    // attributes, it returns an AttributedType.
    assertSame(b.defaultType, ImageEffectBase.createClassType(TypeAttributes.EMPTY, constructor, emptyList<Any>(), false))
    assertTrue(ImageEffectBase.createClassType(TypeAttributes("x"), constructor, emptyList<Any>(), true) is AttributedType)
    // This lambda gives only the parameter list, and the failure message reports its classifier as
    // null.
    val unknown = ClassifierDeclaration.TypeConstructor { emptyList<Any>() }
    val failure = assertThrows(IllegalStateException::class.java) { ImageEffectBase.createClassType(TypeAttributes.EMPTY, unknown, emptyList<Any>(), false) }
    assertTrue(failure.message!!.startsWith("Unsupported classifier: null"))
    val nullable = ImageEffectBase.createDeferredType(TypeAttributes.EMPTY, constructor, emptyList<Any>(), true, TypeScope.EMPTY, null)
    // Combining a type with itself returns the same instance. Combining its non-nullable and
    // nullable forms yields a BoundedType.
    assertSame(plain, ImageEffectBase.combineTypes(plain, plain))
    assertTrue(ImageEffectBase.combineTypes(plain, nullable) is BoundedType)
  }

  @Test
  fun kotlinTypesToRecordTypes() {
    val type = typeOf<List<String>?>()
    // List<String>? becomes a nullable GenericType for List whose argument is a non-nullable
    // String. javaType gives back the original KType.
    val holder = ImageEffectBase.convertToJavaType(type)
    val generic = holder.kType as GenericType
    assertEquals(listOf<Any?>(List::class.java, true, String::class.java, false),
      listOf(generic.type, generic.nullable, generic.arguments[0].type, generic.arguments[0].nullable))
    assertEquals(type, holder.javaType.invoke())
    // A star projection maps to the shared StarType.INSTANCE.
    assertSame(StarType.INSTANCE, (ImageEffectBase.convertToJavaType(typeOf<List<*>>()).kType as GenericType).arguments[0])
    // A bare type parameter, here List's E, makes conversion fail with a message starting
    // "Unsupported type: ".
    val typeParameter = List::class.typeParameters[0].createType()
    assertTrue(assertThrows(IllegalStateException::class.java) { ImageEffectBase.convertToJavaType(typeParameter) }.message!!.startsWith("Unsupported type: "))
  }

  @Test
  fun systemPropertiesResultsAndMath() {
    // An unset property yields the default 5.
    assertEquals(5L, ImageEffectBase.getLongSystemProperty("effect.absent", 5, 1, 10))
    System.setProperty("effect.zero", "0")
    System.setProperty("effect.text", "x")
    // "0" parses but lies outside 1..10, while "x" does not parse at all. Both fail with
    // IllegalStateException, with different messages.
    assertTrue(assertThrows(IllegalStateException::class.java) { ImageEffectBase.getLongSystemProperty("effect.zero", 5, 1, 10) }.message!!.contains("should be in range 1..10"))
    assertTrue(assertThrows(IllegalStateException::class.java) { ImageEffectBase.getLongSystemProperty("effect.text", 5, 1, 10) }.message!!.contains("unrecognized value 'x'"))
    val cause = IllegalStateException()
    // unwrapValue turns a FailedState into a kotlin.Result failure and returns any other value as
    // it is.
    val failure = ImageEffectBase.unwrapValue(FailedState(cause))
    assertEquals(listOf("kotlin.Result\$Failure", "kept"), listOf(failure.javaClass.name, ImageEffectBase.unwrapValue("kept")))

    // checkedAdd2 throws ArithmeticException at Int.MAX_VALUE + 1 instead of wrapping around.
    assertThrows(ArithmeticException::class.java) { ImageEffectBase.checkedAdd2(Int.MAX_VALUE, 1) }
    // ceilDiv rounds toward positive infinity: 7/2 = 3.5 gives 4 and -7/2 = -3.5 gives -3.
    // ceilLog2(8) is 3.
    assertEquals(listOf(4, -3, 3), listOf(ImageEffectBase.ceilDiv(7, 2), ImageEffectBase.ceilDiv(-7, 2), ImageEffectBase.ceilLog2(8)))
    // 6 is not a power of two, so ceilLog2 throws ArithmeticException. 0 fails the positive check
    // with IllegalArgumentException instead.
    assertThrows(ArithmeticException::class.java) { ImageEffectBase.ceilLog2(6) }
    assertEquals("x (0) must be > 0", assertThrows(IllegalArgumentException::class.java) { ImageEffectBase.ceilLog2(0) }.message)
  }

  @Test
  fun colorFiltersAndTouches() {
    val view = View(app)
    // Brightness 2 and opacity 0.5 are combined into one color matrix, which is set on a hardware
    // layer.
    ImageEffectBase.applyColorMatrixFilter(view, JavaOnlyArray.of(JavaOnlyMap.of("brightness", 2.0), JavaOnlyMap.of("opacity", 0.5)), null)
    assertEquals(View.LAYER_TYPE_HARDWARE, view.layerType)
    // The layer paint is a private field, so it is read by reflection to reach the filter.
    val paint = View::class.java.getDeclaredField("mLayerPaint").apply { isAccessible = true }.get(view) as Paint
    val matrix = ColorMatrix().also { (paint.colorFilter as ColorMatrixColorFilter).getColorMatrix(it) }.array
    // Indices 0, 6, 12 and 18 are the diagonal of the 4x5 row-major matrix: red, green and blue
    // are scaled by 2 and alpha by 0.5.
    assertEquals(listOf(2f, 2f, 2f, 0.5f), listOf(matrix[0], matrix[6], matrix[12], matrix[18]))
    // A filter name the helper does not know fails with its name in the message.
    val unknown = assertThrows(IllegalArgumentException::class.java) { ImageEffectBase.applyColorMatrixFilter(view, JavaOnlyArray.of(JavaOnlyMap.of("x", 1.0)), null) }
    assertEquals("Invalid color matrix filter: x", unknown.message)

    // Surface id 7 comes from the ReactContext and view tag 3 from the view id; the last assertion
    // checks that both travel with each event.
    val video = VideoView(ReactContext(app, 7), "v").apply { id = 3 }
    val dispatcher = EventDispatcher()
    // Each action is sent as its own MotionEvent, and the dispatcher keeps them in order. A second
    // pointer going down is reported as CANCEL.
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_DOWN).forEach {
      ImageEffectBase.dispatchTouchEvent(dispatcher, video, MotionEvent.obtain(0, 10, it, 1f, 2f, 0), TouchEventConfig())
    }
    assertEquals(listOf(TouchPhase.START, TouchPhase.MOVE, TouchPhase.END, TouchPhase.CANCEL), dispatcher.dispatched.map { (it as TouchEvent).phase })
    assertEquals(listOf(7, 3), dispatcher.dispatched[0].let { listOf(it.surfaceId, it.viewTag) })
  }

  @Test
  fun healthPermissionsSummariesAndMimeTypes() {
    // Permission names are built from the record class. A non-record class fails with its simple
    // name in the message.
    assertEquals("android.permission.health.READ_STEPS", ImageEffectBase.getReadPermission(StepsRecord::class))
    assertEquals("android.permission.health.WRITE_WEIGHT", ImageEffectBase.getWritePermission(WeightRecord::class))
    assertEquals("Given recordType is not valid : String",
      assertThrows(IllegalArgumentException::class.java) { ImageEffectBase.getReadPermission(String::class) }.message)

    // Values are keyed by platform aggregation type, and buildHealthDataSummary looks them up
    // through the function passed in.
    val values = mapOf(
      StepsRecord.COUNT_TOTAL to 1200L,
      ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL to Energy.fromCalories(250000.0),
      NutritionRecord.PROTEIN_TOTAL to Mass.fromGrams(30.0),
      WeightRecord.WEIGHT_AVG to Mass.fromGrams(72000.0),
    ).mapKeys { it.key.toAggregationType() }
    val origin = android.health.connect.datatypes.DataOrigin.Builder().setPackageName("app.a").build()
    // Platform units are converted to client ones: 250000 cal becomes 250 kcal and 72000 g becomes
    // 72 kg. Steps pass through as a Long, and data origins come from the origin function.
    val summary = ImageEffectBase.buildHealthDataSummary(setOf(StepsRecord.COUNT_TOTAL, ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL,
      NutritionRecord.PROTEIN_TOTAL, WeightRecord.WEIGHT_AVG), { values[it] }, { listOf(origin) })
    assertEquals(1200L, summary[StepsRecord.COUNT_TOTAL])
    assertEquals(listOf(250.0, 30.0, 72.0), listOf(summary[ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL]!!.inKilocalories,
      summary[NutritionRecord.PROTEIN_TOTAL]!!.inGrams, summary[WeightRecord.WEIGHT_AVG]!!.inKilograms))
    assertEquals(listOf("app.a"), summary.dataOrigins.map { it.packageName })
    val delta = android.health.connect.datatypes.units.TemperatureDelta.fromCelsius(0.5)
    // The temperature delta average metric makes the summary builder throw
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException::class.java) {
      ImageEffectBase.buildHealthDataSummary(setOf(SkinTemperatureRecord.TEMPERATURE_DELTA_AVG), { delta }, { emptyList<Any>() })
    }

    // The image-only and video-only filters give wildcard MIME types, and the combined filter
    // gives null.
    assertEquals(listOf("image/*", "video/*", null),
      listOf(ImageOnlyFilter(), VideoOnlyFilter(), ImageAndVideoFilter()).map { ImageEffectBase.getMimeType(it) })
  }
}
