/*
 * Tests three classes, TypeContextImpl, TypedHandler and ValueConverter, and their static helpers;
 * an integer constructor argument selects which behaviour each instance has. The areas covered are
 * URI escaping and query splitting, JSON point and scale reading, converting return values, a
 * small type model, file deletion and renaming, and loading fallback, retry and Content-Range
 * rules. Further areas are timeout scheduling on a shared queue, window bounds, pointer-event
 * modes, radius parsing and mapping granted health permissions to access records. Each test builds
 * plain inputs or Robolectric objects and compares results with literal expectations, so the
 * traced numbers in the assertions document the rules.
 */
package unnamed

import android.app.Activity
import android.graphics.PointF
import android.graphics.Rect
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.ReadableType
import com.facebook.react.uimanager.LengthPercentageType
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URL
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TypeContextTest {
  /**
   * Gives each test its own temporary directory, which JUnit deletes after the test.
   */
  @get:Rule val folder = TemporaryFolder()

  @Test
  fun urlCodingEscapesUnescapesAndSplitsQueries() {
    // Only the range 1 to 4 is encoded, dropping the leading x. The space, listed among the
    // characters to escape, becomes %20.
    assertEquals("a%20b", TypeContextImpl.escapeUri("xa b", 1, 4, " ", 0))
    // A start past the end of the string, with end 0, returns the input untouched.
    assertEquals("a b", TypeContextImpl.escapeUri("a b", 5, 0, "", 3))
    // Flags 0x40 and 0x20 together escape the non-ASCII letter as its two UTF-8 bytes and keep the
    // plus sign.
    assertEquals("%C3%A4+", TypeContextImpl.escapeUri("ä+", 0, 2, "", 0x40 or 0x20))
    // Flag 0 keeps the plus sign literal, while flag 8 escapes it as %2B.
    assertEquals(listOf("a+b", "a%2Bb"), listOf(0, 8).map { TypeContextImpl.escapeUri("a+b", 0, 3, "", it) })
    // An existing valid escape is left as it is, but a percent sign without two hex digits after
    // it becomes %25.
    assertEquals("%41%25zz", TypeContextImpl.escapeUri("%41%zz", 0, 6, "", 0))
    // Flag 0 decodes '+' as a space; flag 4 keeps it literal.
    assertEquals(listOf("a b c", "a b+c"), listOf(0, 4).map { TypeContextImpl.unescapeUri("a%20b+c", 0, 7, it) })
    // Here the whole string is decoded despite end 0, and the malformed %zz is kept as literal
    // text.
    assertEquals("ä%zz", TypeContextImpl.unescapeUri("%C3%A4%zz", 0, 0, 2 or 1))

    // The result is a flat list of name/value pairs; a key without '=' gets a null value, and
    // joinQuery writes such a key back without '='.
    val pairs = TypeContextImpl.splitQuery("a=1&b")
    assertEquals(listOf("a", "1", "b", null), pairs)
    assertEquals("a=1&b", StringBuilder().also { TypeContextImpl.joinQuery(it, pairs) }.toString())
  }

  @Test
  fun lottiePointsAndScales() {
    val parser = TypeContextImpl(0)
    // Only the first two numbers of an array are read and each is multiplied by the scale: 1×2 =
    // 2, 2×2 = 4. The third value is ignored.
    assertEquals(PointF(2f, 4f), parser.read(JsonTokenReader("[1, 2, 9]"), 2f))
    // Object keys may come in any order.
    assertEquals(PointF(2f, 4f), parser.read(JsonTokenReader("{\"y\": 2, \"x\": 1}"), 2f))
    // A reader already inside the array is read from its current position.
    val numbers = JsonTokenReader("[3, 4]").apply { beginArray() }
    assertEquals(PointF(6f, 8f), parser.read(numbers, 2f))
    // Any other token is rejected with a message that names the token type.
    assertEquals("Cannot convert json to point. Next token is STRING",
      assertThrows(IllegalArgumentException::class.java) { parser.read(JsonTokenReader("\"s\""), 1f) }.message)
    // TypedHandler(4) reads a single number as an integer, turning 1.6 into 2.
    assertEquals(2, TypedHandler(4).read(JsonTokenReader("1.6"), 1f))
    // Scale values are divided by 100 and then multiplied by the scale: 50/100×2 = 1, 200/100×2 =
    // 4.
    val scale = TypedHandler(0).read(JsonTokenReader("[50, 200, 7]"), 2f) as ScaleValue
    assertEquals(listOf(1f, 4f), listOf(scale.scaleX, scale.scaleY))
  }

  class Settings : Record {
    @field:Field val name = "night"
    @field:Field val level = 3
    val hidden = "x"
  }

  @Test
  fun returnConvertersAgreeWithTheirTypes() {
    val bytes = byteArrayOf(1, 2)
    // Byte arrays come back as the same instance, while float arrays become a list.
    assertSame(bytes, TypeContextImpl(4).convert(bytes))
    assertEquals("[1.5, 2.0]", TypeContextImpl(5).convert(floatArrayOf(1.5f, 2f)).toString())
    val settings = TypeContextImpl(0).convert(Settings()) as com.facebook.react.bridge.ReadableMap
    // Record numbers come back as doubles, so level 3 reads as 3.0.
    assertEquals(listOf("night", 3.0, false), listOf(settings.getString("name"), settings.getDouble("level"), settings.hasKey("hidden")))
    assertEquals(listOf(ReturnKind.ARRAY_BUFFER, ReturnKind.FLOAT_ARRAY, ReturnKind.MAP), listOf(4, 5, 0).map { TypeContextImpl(it).returnType })
    assertEquals("[true, false]", ValueConverter(4).convert(booleanArrayOf(true, false)).toString())
    assertEquals("[7, 8]", ValueConverter(5).convert(intArrayOf(7, 8)).toString())
    assertEquals("https://x/y", ValueConverter(2).convert(URL("https://x/y")))
    assertEquals(listOf(ReturnKind.BOOLEAN_ARRAY, ReturnKind.INT_ARRAY, ReturnKind.STRING), listOf(4, 5, 2).map { ValueConverter(it).returnType })
    // 1_500_000_000 divided by 1e9 gives 1.5.
    assertEquals(1.5, TypedHandler(5).convert(TimeSpan(1_500_000_000)))
    // A pair becomes a two-element array, with numbers widened to doubles.
    assertEquals("[1.0, a]", TypedHandler(0).convert(Pair(1, "a")).toString())
    assertEquals(listOf(ReturnKind.DOUBLE, ReturnKind.WRITEABLE_ARRAY), listOf(5, 0).map { TypedHandler(it).returnType })
    // null passes through every converter unchanged.
    assertNull(TypeContextImpl(5).convert(null))
    assertNull(ValueConverter(4).convert(null))
    assertNull(TypedHandler(5).convert(null))
  }

  /**
   * Three non-nullable class types without type arguments; String and Int are built with any as an
   * extra argument.
   */
  private val any = SimpleTypeNode(TypeConstructorNode.ofClass("kotlin.Any"), emptyList(), false)
  private val string = SimpleTypeNode(TypeConstructorNode.ofClass("kotlin.String", any), emptyList(), false)
  private val int = SimpleTypeNode(TypeConstructorNode.ofClass("kotlin.Int", any), emptyList(), false)

  /**
   * A fragment is identified only by its fully qualified name; its short name is the part after
   * the last dot.
   */
  private class Fragment(private val name: String) : FragmentDescriptor {
    override fun getContainingDeclaration(): Declaration? = null
    override fun getFqName() = name
    override fun getName() = Name(name.substringAfterLast('.'))
  }

  /**
   * A callable that is never a constructor and has no type parameters, identified by its owner and
   * its name.
   */
  private class Function(private val owner: Declaration, private val name: String) : CallableDeclaration {
    override fun getContainingDeclaration() = owner
    override fun getTypeParameters(): List<*> = emptyList<Any>()
    override fun isConstructor() = false
    override fun getName() = Name(name)
    override fun getReflectionDefaults() = SourceElement.NO_SOURCE
  }

  @Test
  fun typeSystemOverTheModel() {
    val context = TypeContextImpl.getInstance()
    // makeNullable returns a nullable copy of String.
    val nullableString = context.makeNullable(string) as SimpleTypeNode
    assertTrue(nullableString.nullable)
    val platform = context.createFlexibleType(string, nullableString)
    assertEquals("(kotlin.String..kotlin.String?)", platform.toString())
    assertEquals(listOf(string, nullableString), listOf(context.lowerBoundIfFlexible(platform), context.upperBoundIfFlexible(platform)))
    assertTrue(context.isFlexibleNullability(platform))
    // Equal bounds give back the lower bound itself, not a flexible type.
    assertSame(string, context.createFlexibleType(string, string))

    // An empty list fails with a message, and a single type comes back as is.
    assertEquals("Expected some types", assertThrows(IllegalStateException::class.java) { context.intersectTypes(arrayListOf<Any>()) }.message)
    assertSame(int, context.intersectTypes(arrayListOf(int)))
    // If any member is an error type, the result is an error type whose name starts with the
    // intersection-of-error-types text.
    val error = context.intersectTypes(arrayListOf(int, ErrorTypes.create(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, "a", "b", "c")))
    assertTrue(ErrorTypeChecks.isError(error))
    assertTrue(error.constructor.name.startsWith("Intersection of error types"))
    // Intersecting with a flexible type keeps the result flexible. Both bounds take the
    // intersection of String and Int and are non-nullable, because Int is non-nullable.
    val mixed = context.intersectTypes(arrayListOf(platform, int)) as FlexibleTypeNode
    assertTrue(context.isIntersection(mixed.lowerBound.constructor))
    assertEquals(listOf(false, false), listOf(mixed.lowerBound.nullable, mixed.upperBound.nullable))
    assertEquals("{kotlin.String & kotlin.Int}", mixed.lowerBound.constructor.name)

    val first = Fragment("a.b")
    val second = Fragment("a.b")
    // Fragments are equivalent when their qualified names match.
    assertTrue(context.areDeclarationsEquivalent(first, second, false))
    assertFalse(context.areDeclarationsEquivalent(first, Fragment("a.c"), false))
    assertTrue(context.areDeclarationsEquivalent(PackageViewImpl("p"), PackageViewImpl("p"), false))
    // Functions need matching names and equivalent owners; f against g fails.
    assertTrue(context.areDeclarationsEquivalent(Function(first, "f"), Function(second, "f"), false))
    assertFalse(context.areDeclarationsEquivalent(Function(first, "f"), Function(second, "g"), false))
    assertFalse(context.areDeclarationsEquivalent(Function(first, "f"), Function(first, "f"), false))

    val state = context.createCheckerState()
    // clearAll requires ensureInitialized first; on a fresh state it throws.
    assertThrows(NullPointerException::class.java) { state.clearAll() }
    state.ensureInitialized()
    state.pool.add(string)
    state.clearAll()
    assertTrue(state.pool.isEmpty())

    val factory = TypedHandler(0)
    // With no flexible marker and the platform-type id, the result equals the plain flexible type
    // built earlier.
    assertEquals(platform, factory.createFlexibleType(TypeProto(emptySet()), "kotlin.jvm.PlatformType", string, nullableString))
    // With the marker present, the result is a FlexibleTypeModel instead.
    assertTrue(factory.createFlexibleType(TypeProto(setOf(ProtoExtensions.flexibleMarker)), "kotlin.jvm.PlatformType", string, nullableString) is FlexibleTypeModel)
    // Any other id yields a type whose constructor name reports the inconsistency together with
    // both bounds.
    val inconsistent = factory.createFlexibleType(TypeProto(emptySet()), "other", string, nullableString)
    assertEquals("Inconsistent type: other (lower bound: kotlin.String, upper bound: kotlin.String?)", inconsistent.constructor.name)
    assertThrows(IllegalStateException::class.java) { factory.type }
  }

  @Test
  fun fileSystemDeletesAndRenames() {
    // The shared system filesystem, which identifies itself as FileSystem.SYSTEM.
    val fs = TypedHandler.modeThree
    assertEquals("FileSystem.SYSTEM", fs.toString())
    // A missing file is ignored rather than reported.
    fs.deleteIfExists(File(folder.root, "missing"))
    val dir = folder.newFolder("dir")
    File(dir, "sub").mkdir()
    File(dir, "sub/x").writeText("x")
    File(dir, "y").writeText("y")
    // A non-empty directory cannot be removed by deleteIfExists.
    assertThrows(IOException::class.java) { fs.deleteIfExists(dir) }
    // deleteRecursively empties the directory but leaves the directory itself in place; a missing
    // path raises IOException.
    fs.deleteRecursively(dir)
    assertTrue(dir.exists() && dir.list()!!.isEmpty())
    assertThrows(IOException::class.java) { fs.deleteRecursively(File(folder.root, "none")) }
    val source = File(folder.root, "a").apply { writeText("new") }
    val target = File(folder.root, "b").apply { writeText("old") }
    // The rename replaces the existing target's content and removes the source.
    fs.renameOverwriting(source, target)
    assertEquals("new", target.readText())
    assertFalse(source.exists())
  }

  @Test
  fun loadingFallbacksRetriesRangesAndTimeouts() {
    val handler = TypedHandler(0)
    val both = FallbackOptions(setOf(1, 2))
    // A 404 with both options picks type 1 for 300000 ms, and a 503 with only type 2 picks type 2
    // for 60000 ms.
    assertEquals(listOf<Any>(1, 300000L), handler.fallbackSelection(both, DataHolder(HttpResponseError(404), 1))!!.let { listOf(it.type, it.durationMs) })
    assertEquals(listOf<Any>(2, 60000L), handler.fallbackSelection(FallbackOptions(setOf(2)), DataHolder(HttpResponseError(503), 1))!!.let { listOf(it.type, it.durationMs) })
    // A 401, or a failure that is not an HTTP response error, yields no fallback.
    assertNull(handler.fallbackSelection(both, DataHolder(HttpResponseError(401), 1)))
    assertNull(handler.fallbackSelection(both, DataHolder(IOException(), 1)))

    // Delays match min((count − 1) × 1000, 5000): count 1 gives 0, count 3 gives 2000, count 9
    // gives 5000.
    assertEquals(listOf(0L, 2000L, 5000L), listOf(1, 3, 9).map { TypedHandler.computeRetryDelay(DataHolder(IOException(), it)) })
    val gaveUp = listOf(ParseFailure("bad"), IOException(FileNotFoundException()), DataSourceError(2008))
    // A parse failure, an IOException caused by FileNotFoundException and error code 2008 all give
    // Long.MIN_VALUE + 1 in place of a delay.
    assertEquals(List(3) { Long.MIN_VALUE + 1 }, gaveUp.map { TypedHandler.computeRetryDelay(DataHolder(it, 2)) })
    assertEquals(1000L, TypedHandler.computeRetryDelay(DataHolder(DataSourceError(2001), 2)))

    // A range that stops before the total keeps its end of 49.
    assertEquals(ByteRange(0, 49), TypedHandler.parseContentRange("bytes 0-49/100"))
    // A range that reaches the last byte of the total gets Int.MAX_VALUE as its end.
    assertEquals(ByteRange(0, Int.MAX_VALUE), TypedHandler.parseContentRange("bytes 0-99/100"))
    assertNull(TypedHandler.parseContentRange(null))
    assertEquals("Invalid Content-Range header value: \"bytes 5-2/10\"",
      assertThrows(IllegalArgumentException::class.java) { TypedHandler.parseContentRange("bytes 5-2/10") }.message)

    val timeouts = List(3) { WatchdogTimeout() }
    // The test holds the queue's shared lock around every schedule and remove call.
    WatchdogTimeout.lock.lock()
    try {
      TypedHandler.scheduleTimeout(timeouts[0], 600_000_000_000, false)
      TypedHandler.scheduleTimeout(timeouts[1], 300_000_000_000, false)
      timeouts[2].deadlineNanoTime = System.nanoTime() + 900_000_000_000
      // With the last argument true, the deadline already set on the timeout, 900 s away, is used
      // instead of a duration.
      TypedHandler.scheduleTimeout(timeouts[2], 0, true)
      @Suppress("UNCHECKED_CAST") val queue = WatchdogTimeout.queue.value as Array<WatchdogTimeout?>
      // The 300 s timeout, the earliest, ends up in slot 1 of the queue array.
      assertSame(timeouts[1], queue[1])
      // A timeout with a duration of 0 and no deadline is refused with an AssertionError.
      assertThrows(AssertionError::class.java) { TypedHandler.scheduleTimeout(WatchdogTimeout(), 0, false) }
      timeouts.forEach { WatchdogTimeout.queue.remove(it) }
      // Removing all three timeouts empties slot 1.
      assertNull(queue[1])
    } finally {
      WatchdogTimeout.lock.unlock()
    }
  }

  @Test
  fun windowBoundsPointerEventsAndRadius() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val display = activity.windowManager.defaultDisplay
    val shown = Rect().also { display.getRectSize(it) }
    // By default the bounds equal the display's rect size.
    assertEquals(shown, TypeContextImpl.getInstance().computeBounds(activity))
    val id = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    val navigationBar = activity.resources.getDimensionPixelSize(id)
    // Raising the real display height by the navigation bar height shows that computeBounds
    // reports the real height, navigation bar included.
    shadowOf(display).setRealHeight(shown.bottom + navigationBar)
    assertEquals(shown.bottom + navigationBar, TypeContextImpl.getInstance().computeBounds(activity).bottom)
    // ValueConverter(1) reports the window bounds from the configuration.
    assertEquals(activity.resources.configuration.windowConfiguration.bounds, ValueConverter(1).computeBounds(activity))

    assertEquals(PointerEventsMode.BOX_NONE, TypeContextImpl.parsePointerEvents("box-none"))
    // A null value parses as AUTO.
    assertEquals(PointerEventsMode.AUTO, TypeContextImpl.parsePointerEvents(null))
    // Among these three modes, only BOX_NONE cannot be a touch target itself, and only BOX_ONLY
    // keeps its children from being touch targets.
    assertEquals(listOf(true, false, true), listOf(PointerEventsMode.AUTO, PointerEventsMode.BOX_NONE, PointerEventsMode.BOX_ONLY).map { TypeContextImpl.canBeTouchTarget(it) })
    assertEquals(listOf(true, true, false), listOf(PointerEventsMode.AUTO, PointerEventsMode.BOX_NONE, PointerEventsMode.BOX_ONLY).map { TypeContextImpl.canChildrenBeTouchTarget(it) })

    fun dynamic(value: Any) = object : Dynamic {
      // Numbers and strings keep their own types; any other value reports Map.
      override fun getType() = when (value) { is Number -> ReadableType.Number; is String -> ReadableType.String; else -> ReadableType.Map }
      override fun asDouble() = (value as Number).toDouble()
      override fun asString() = value as String
    }
    // A plain number gives a POINT value, and "50%" gives 50 as a PERCENT.
    val point = ValueConverter.parseRadius(dynamic(12), false)!!
    assertEquals(listOf(12f, LengthPercentageType.POINT), listOf(point.value, point.type))
    val percent = ValueConverter.parseRadius(dynamic("50%"), false)!!
    assertEquals(listOf(50f, LengthPercentageType.PERCENT), listOf(percent.value, percent.type))
    // A negative radius is rejected unless the second argument is true.
    assertNull(ValueConverter.parseRadius(dynamic(-3), false))
    assertEquals(-3f, ValueConverter.parseRadius(dynamic(-3), true)!!.value)
    // A percent string that is not a number, and a value of Map type, both give null.
    assertNull(ValueConverter.parseRadius(dynamic("abc%"), false))
    assertNull(ValueConverter.parseRadius(dynamic(true), false))
  }

  @Test
  fun grantedPermissionsBecomeAccessRecords() {
    val granted = setOf(HealthPermission.getReadPermission(StepsRecord::class), HealthPermission.getWritePermission(WeightRecord::class),
      "android.permission.health.WRITE_EXERCISE_ROUTE", "android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND")
    // Each granted permission becomes a map with its access type and record type name. The
    // exercise-route permission maps to a write of ExerciseRoute, and background reading maps to a
    // read of BackgroundAccessPermission.
    val records = runBlocking { TypedHandler(0).fetchAccessRecords(PermissionSource { granted }) }.toString()
    assertEquals("[{accessType=read, recordType=Steps}, {accessType=write, recordType=Weight}, " +
      "{accessType=write, recordType=ExerciseRoute}, {accessType=read, recordType=BackgroundAccessPermission}]", records)
    // An empty permission set yields an empty list.
    assertEquals("[]", TypedHandler.buildAccessRecords(Collections.emptySet()).toString())
  }
}
