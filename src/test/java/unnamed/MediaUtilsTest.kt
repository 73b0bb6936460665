/*
 * Robolectric tests for static helpers on MediaUtils. They cover an SVG-style path parser and
 * command recorder, media picker and audio device helpers, and directory and rename operations
 * with typed failures. They also cover lenient formatting, Kotlin name and type conversion,
 * property accessor selection, saved-state handle creation and a translation animator. The path
 * parser reads shared static fields, so data, length and index must be set together before
 * reading, which parse does. The other tests build small inputs, including the Box, Plain and
 * Meters classes declared here, and assert on return values or on the types of the thrown
 * exceptions.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Path
import android.media.AudioDeviceInfo
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.View
import android.webkit.MimeTypeMap
import app.lorvilix.app.R
import expo.modules.imagepicker.MediaType
import java.io.File
import java.io.FileNotFoundException
import java.nio.file.Files
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder

/**
 * A Kotlin property with a generated getter, used for the method-backed accessor.
 */
class Box(var size: Int)

class Plain {
  @JvmField var count: Int = 0
}

/**
 * An inline class, whose property read goes through unboxing instead of a getter.
 */
@JvmInline value class Meters(val value: Int)

@RunWith(RobolectricTestRunner::class)
class MediaUtilsTest {
  private val app = RuntimeEnvironment.getApplication()

  /**
   * All three cursor fields are reset together, or a stale length or index from the previous input
   * would carry over.
   */
  private fun parse(data: String) {
    MediaUtils.pathData = data
    MediaUtils.pathLength = data.length
    MediaUtils.pathIndex = 0
  }

  @Test
  fun svgPathReadsNumbersAndFlagsAndRecordsUnscaledCommands() {
    // Comma and space both separate numbers, and exponent and leading-dot forms parse: -2.5e1 =
    // -25 and .5 = 0.5.
    parse("10,-2.5e1 .5")
    assertEquals(listOf(10f, -25f, 0.5f), List(3) { MediaUtils.readNumber() })
    // Reading past the end throws an Error rather than returning a sentinel.
    assertThrows(Error::class.java) { MediaUtils.readNumber() }
    // Flags are single 0 or 1 digits, so the third token, 2, is rejected with an Error.
    parse("1 0 2")
    assertEquals(listOf(true, false), List(2) { MediaUtils.readFlag() })
    assertThrows(Error::class.java) { MediaUtils.readFlag() }

    // Scale 2 applies to the drawn Path only, while recorded commands keep unscaled coordinates.
    MediaUtils.path = Path()
    MediaUtils.pathScale = 2f
    MediaUtils.pathCommands = ArrayList<Any>()
    MediaUtils.startPointSaved = false
    MediaUtils.moveTo(0f, 0f)
    // The quad with control (3, 3) from (0, 0) to (6, 0) is recorded as a cubic. Its controls are
    // 0 + ⅔·(3, 3) = (2, 2) and (6, 0) + ⅔·(−3, 3) = (4, 2).
    MediaUtils.quadToSmooth(3f, 3f, 6f, 0f)
    // An arc with zero radii is recorded with only its end point (6, 5).
    MediaUtils.arcTo(0f, 0f, 0f, false, false, 6f, 5f)
    val commands = MediaUtils.pathCommands.map { it as PathCommand }
    assertEquals(listOf(3, 1, 4), commands.map { it.type })
    assertEquals(listOf(2f, 2f, 4f, 2f, 6f, 0f), commands[1].points.flatMap { listOf(it.x, it.y) })
    assertEquals(listOf(6f, 5f), commands[2].points.flatMap { listOf(it.x, it.y) })
    val bounds = android.graphics.RectF()
    MediaUtils.path.computeBounds(bounds, true)
    // The drawn path is scaled, so the largest x, 6, becomes 12.
    assertEquals(12f, bounds.right, 0.01f)
  }

  @Test
  fun pickerAndAudioHelpers() {
    // Robolectric's MimeTypeMap starts empty, so the extensions used below are registered first.
    shadowOf(MimeTypeMap.getSingleton()).apply {
      addExtensionMimeTypeMapping("png", "image/png")
      addExtensionMimeTypeMapping("mp4", "video/mp4")
      addExtensionMimeTypeMapping("txt", "text/plain")
    }
    // The media type follows the file extension: image and video map to their MediaType, text to
    // null.
    assertEquals(listOf(MediaType.IMAGE, MediaType.VIDEO, null),
        listOf("a.png", "b.mp4", "c.txt").map { MediaUtils.getMediaType(app.contentResolver, Uri.parse("file:///data/$it")) })
    // webp maps to PNG and jpg to JPEG.
    assertEquals(listOf(Bitmap.CompressFormat.PNG, Bitmap.CompressFormat.PNG, Bitmap.CompressFormat.JPEG),
        listOf("x.png", "x.webp", "x.jpg").map { MediaUtils.getCompressFormat(it) })
    assertEquals(listOf(".png", ".jpeg"), listOf(Bitmap.CompressFormat.PNG, Bitmap.CompressFormat.JPEG).map { MediaUtils.getFileExtension(it) })
    // WEBP has no file extension mapping and is rejected.
    assertThrows(IllegalArgumentException::class.java) { MediaUtils.getFileExtension(Bitmap.CompressFormat.WEBP) }
    // Only the media and downloads authorities yield an id, the part after the colon, and for
    // downloads only the msf: form. A raw: path or another authority gives null.
    assertEquals(listOf("42", "7", null, null), listOf(
        "com.android.providers.media.documents" to "image:42",
        "com.android.providers.downloads.documents" to "msf:7",
        "com.android.providers.downloads.documents" to "raw:/x",
        "other" to "image:1").map { MediaUtils.getDocumentIdFromUri(DocumentsContract.buildDocumentUri(it.first, it.second)) })
    // Device types 3, 18, 7 and 8 map to these names, and an unmapped type, here 2, gives the
    // fallback string.
    assertEquals(listOf("MicrophoneWired", "Telephony", "BluetoothSCO", "BluetoothA2DP", "Unknown device type"),
        listOf(3, 18, 7, 8, 2).map {
          val info = AudioDeviceInfoBuilder.newBuilder().setType(it).build()
          MediaUtils.audioDeviceToBundle(info).getString("type")
        })
  }

  @Test
  fun filesAreReplacedAndFailuresCarryTheirCause() {
    val dir = Files.createTempDirectory("media").toFile()
    val inTheWay = File(dir, "a").apply { writeText("x") }
    // A plain file occupying the path is replaced by a directory.
    MediaUtils.ensureDirectory(inTheWay)
    assertTrue(inTheWay.isDirectory)
    // A file that cannot be deleted makes creation fail with FileExistsException as the cause.
    val undeletable = assertThrows(DirectoryCreationException::class.java) { MediaUtils.ensureDirectory(File("/proc/version")) }
    assertTrue(undeletable.cause is FileExistsException)
    // When the parent path is a regular file, the failure carries no cause.
    val underFile = assertThrows(DirectoryCreationException::class.java) {
      MediaUtils.ensureDirectory(File(File(dir, "f").apply { writeText("x") }, "sub"))
    }
    assertNull(underFile.cause)

    val target = File(dir, "t")
    // A missing source surfaces as a FileNotFoundException wrapped in RenameException.
    val missing = assertThrows(RenameException::class.java) { MediaUtils.renameFile(File(dir, "nope"), target) }
    assertTrue(missing.cause is FileNotFoundException)
    // A source whose parent directory is absent gives ParentDirectoryMissingException instead.
    val noParent = assertThrows(RenameException::class.java) { MediaUtils.renameFile(File(dir, "gone/x"), target) }
    assertTrue(noParent.cause is ParentDirectoryMissingException)
    // A non-empty directory at the target is not replaced, so the rename fails with
    // FileExistsException.
    val busy = File(dir, "busy").apply { mkdir(); File(this, "kept").writeText("x") }
    val targetStays = assertThrows(RenameException::class.java) { MediaUtils.renameFile(File(dir, "f"), busy) }
    assertTrue(targetStays.cause is FileExistsException)
  }

  @Test
  fun lenientFormatAndHashLong() {
    // Arguments beyond the placeholders are appended in square brackets.
    assertEquals("x 1 [2]", MediaUtils.lenientFormat("x %s", 1, 2))
    // A placeholder with no argument stays as a literal %s.
    assertEquals("a 1 b %s", MediaUtils.lenientFormat("a %s b %s", 1))
    // The upper 32 bits are folded into the lower: 0x1_0000_0001 gives 1 xor 1 = 0, and 5 stays 5.
    assertEquals(listOf(0, 5), listOf(0x1_0000_0001L, 5L).map { MediaUtils.hashLong(it) })
  }

  @OptIn(ExperimentalStdlibApi::class)
  @Test
  fun kotlinNamesAndTypes() {
    // Names that are not plain identifiers are backquoted when joined with dots.
    assertEquals("a.`b-c`", MediaUtils.joinNames(listOf(Name("a"), Name("b-c"))))
    // Slashes separate package segments and dots separate nested classes, so the package is
    // kotlin.collections and the class path is Map.Entry.
    val entry = MediaUtils.parseClassId("kotlin/collections/Map.Entry")
    assertEquals(listOf("kotlin.collections", "Map.Entry", "false"), listOf(entry.parent.toString(), entry.child.toString(), "${entry.isLocal}"))
    // A leading dot yields a local class with an empty package.
    val local = MediaUtils.parseClassId(".Local")
    assertEquals(listOf("", "Local", "true"), listOf(local.parent.toString(), local.child.toString(), "${local.isLocal}"))

    val map = typeOf<Map<String, out Int>>()
    // The result must print like the standard library's javaType, including an out projection as ?
    // extends.
    assertEquals(map.javaType.toString(), MediaUtils.toJavaType(map, false).toString())
    assertEquals("java.util.Map<java.lang.String, ? extends java.lang.Integer>", MediaUtils.toJavaType(map, false).toString())
    // An array of a generic type becomes a GenericArrayInfo that prints like the library's own
    // result.
    val array = MediaUtils.toJavaType(typeOf<Array<List<String>>>(), false)
    assertTrue(array is GenericArrayInfo)
    assertEquals(typeOf<Array<List<String>>>().javaType.toString(), array.toString())
    // Nested arrays print the component name followed by one [] per dimension.
    assertEquals("java.lang.String[][]", MediaUtils.typeToString(Array<String>::class.java))
  }

  /**
   * A Kotlin Int type node, shared by the accessors built below.
   */
  private val int = SimpleTypeNode(TypeConstructorNode.ofClass("kotlin.Int"), emptyList(), false)

  /**
   * Builds an accessor from a serialized descriptor. strings is the string table that the proto's
   * indices point into, and receiver defaults to unbound.
   */
  private fun accessor(owner: Class<*>, name: String, proto: PropertySignatureProto, strings: Array<String>,
      receiver: Any? = CallableReference.NO_RECEIVER, visibility: VisibilityModifier = VisibilityConstants.PUBLIC,
      getter: Boolean = true, signature: String = name): KPropertyAccessor {
    val container = DeclarationContainer(owner)
    val descriptor = SerializedPropertyDescriptor(container, Name(name), Annotations.EMPTY, int, visibility,
        PropertyProto(0, proto), ModuleConfig(*strings))
    return KPropertyAccessor(ReflectedProperty(container, signature, descriptor, receiver), getter)
  }

  @Test
  fun propertyAccessorPicksMethodUnboxOrFieldCaller() {
    // The getter signature points at string 0, the name getSize, and string 1, the descriptor ()I.
    val getSize = PropertySignatureProto(null, MethodSignatureProto(0, 1), null)
    val method = MediaUtils.createPropertyAccessor(accessor(Box::class.java, "size", getSize, arrayOf("getSize", "()I")), true)
    assertTrue(method is MethodCaller)
    assertEquals(3, method.call(arrayOf(Box(3))))
    // With Box(4) bound as receiver, the call needs no arguments.
    val bound = MediaUtils.createPropertyAccessor(accessor(Box::class.java, "size", getSize, arrayOf("getSize", "()I"), Box(4)), true)
    assertEquals(4, bound.call(arrayOf()))

    // An inline-class property without any signature is read by unboxing the value.
    val unbox = MediaUtils.createPropertyAccessor(accessor(Meters::class.java, "value", PropertySignatureProto(null, null, null),
        arrayOf(), visibility = VisibilityConstants.INTERNAL), true)
    assertTrue(unbox is UnboxCaller)
    assertEquals(5, unbox.call(arrayOf<Any>(Meters(5))))

    // The signature sits in the field slot: string 0 is the field name count and string 1 its type
    // I.
    val countField = PropertySignatureProto(MethodSignatureProto(0, 1), null, null)
    val setter = MediaUtils.createPropertyAccessor(accessor(Plain::class.java, "count", countField, arrayOf("count", "I"), getter = false), false)
    val plain = Plain()
    setter.call(arrayOf(plain, 7))
    assertEquals(7, plain.count)
    // Null is rejected for the primitive int field.
    assertThrows(IllegalArgumentException::class.java) { setter.call(arrayOf(plain, null)) }

    // Without a signature or an inline class there is nothing to call, so creation fails.
    assertThrows(IllegalStateException::class.java) {
      MediaUtils.createPropertyAccessor(accessor(Plain::class.java, "gone", PropertySignatureProto(null, null, null), arrayOf()), true)
    }
    // The signature <v#0> yields the shared UnavailableCaller instance.
    assertSame(UnavailableCaller.INSTANCE,
        MediaUtils.createPropertyAccessor(accessor(Plain::class.java, "x", countField, arrayOf(), signature = "<v#0>"), true))
  }

  /**
   * A minimal owner that provides a lifecycle, a saved-state registry and a view-model store.
   */
  private class Owner : SavedStateOwner, ViewModelOwner {
    private val lifecycleRegistry = LifecycleRegistry()
    private val registry = StateRegistry()
    private val store = ModelStore()
    override fun getLifecycle() = lifecycleRegistry
    override fun getSavedStateRegistry() = registry
    override fun getViewModelStore() = store
  }

  /**
   * The extras carry the owner under both keys, and the view-model key is optional so that its
   * absence can be checked.
   */
  private fun extras(owner: Owner, key: String?) = DefaultArgsRef().set(MediaUtils.savedStateRegistry, owner)
      .set(MediaUtils.savedStateKey, owner).also { if (key != null) it.set(ViewModelKeys.VIEW_MODEL_KEY, key) }

  @Test
  fun savedStateHandlesRestoreOncePerKey() {
    val owner = Owner()
    // Creating a handle before enableSavedStateHandles has run fails.
    assertThrows(IllegalStateException::class.java) { MediaUtils.createSavedStateHandle(extras(owner, "k")) }
    // Saved values for key k are restored under the handles key, so a later handle for k finds a =
    // 1.
    owner.savedStateRegistry.performRestore(Bundle().apply {
      putBundle(StateRegistry.HANDLES_KEY, Bundle().apply { putBundle("k", Bundle().apply { putInt("a", 1) }) })
    })
    MediaUtils.enableSavedStateHandles(owner)
    val provider = owner.savedStateRegistry.handlesProvider
    // A second enable call must keep the provider already registered.
    MediaUtils.enableSavedStateHandles(owner)
    assertSame(provider, owner.savedStateRegistry.handlesProvider)
    owner.getLifecycle().setCurrentState(LifecycleState.CREATED)

    val handle = MediaUtils.createSavedStateHandle(extras(owner, "k"))
    assertEquals(mapOf("a" to 1), handle.values)
    // The same key returns the same handle instance.
    assertSame(handle, MediaUtils.createSavedStateHandle(extras(owner, "k")))
    // An unknown key starts with no values.
    assertEquals(emptyMap<String, Any>(), MediaUtils.createSavedStateHandle(extras(owner, "other")).values)
    // Once its only saved key has been consumed, the provider drops its restored bundle.
    assertNull((provider as StateHandlesProvider).restoredState)
    // Extras without a view-model key are rejected.
    assertThrows(IllegalArgumentException::class.java) { MediaUtils.createSavedStateHandle(extras(owner, null)) }

    val started = Owner().apply { getLifecycle().currentState = LifecycleState.STARTED }
    // An owner that is already STARTED cannot be enabled.
    assertThrows(IllegalArgumentException::class.java) { MediaUtils.enableSavedStateHandles(started) }
  }

  @Test
  fun translationAnimatorStartsWhereACancelledOneStopped() {
    val view = View(app)
    // Equal start and end positions produce no animator, but the view is still placed at the end
    // translation.
    assertNull(MediaUtils.createTranslationAnimator(view, TransitionState(view), 0, 0, 3f, 4f, 3f, 4f, null, TransitionBase()))
    assertEquals(listOf(3f, 4f), listOf(view.translationX, view.translationY))

    val moving = View(app)
    val transition = TransitionBase()
    val animator = MediaUtils.createTranslationAnimator(moving, TransitionState(moving), 0, 0, 0f, 0f, 10f, 10f, null, transition)
    assertNotNull(animator)
    moving.translationX = 6f
    moving.translationY = 2f
    // Cancelling stores the current translation (6, 2) as ints in the view's transition_position
    // tag.
    transition.listeners[0].onAnimationCancel(animator!!)
    assertArrayEquals(intArrayOf(6, 2), moving.getTag(R.id.transition_position) as IntArray)
    // Ending the transition restores the start translation.
    transition.end()
    assertEquals(listOf(0f, 0f), listOf(moving.translationX, moving.translationY))
    // A new animator on the same view starts from the stored (6, 2) instead of the requested
    // start.
    MediaUtils.createTranslationAnimator(moving, TransitionState(moving), 0, 0, 0f, 0f, 10f, 10f, null, TransitionBase())
    assertEquals(listOf(6f, 2f), listOf(moving.translationX, moving.translationY))
  }
}
