/*
 * Checks a set of helpers gathered on one object: scope creation and cancellation, precondition
 * checks and their messages, an annotation proxy compared against a real annotation,
 * native-library load errors, shadow style parsing and wakeful service intents. Each test calls
 * the helpers directly with hand-built inputs and compares exact outputs, including the full text
 * of every precondition message.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import com.facebook.react.bridge.JSApplicationCausedNativeException
import com.facebook.react.bridge.JavaOnlyMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Has a string member and an array member, so the proxy test covers both plain and array values in
 * equality, hashing and rendering.
 */
annotation class SampleTag(val name: String, val sizes: IntArray)

/**
 * Gives the proxy test a real SampleTag instance to compare against.
 */
@SampleTag(name = "a", sizes = [1, 2])
class SampleTagged

@RunWith(RobolectricTestRunner::class)
class CoroutineActiveCheckTest {
  private val app = RuntimeEnvironment.getApplication()

  @Test
  fun scopesWithAndWithoutAJob() {
    val plain = CoroutineContextHolder(EmptyCoroutineContext)
    // A context with no Job counts as active, but cancelling it fails because there is no Job to
    // cancel.
    assertTrue(CoroutineActiveCheck.isActive(plain))
    assertThrows(IllegalStateException::class.java) { CoroutineActiveCheck.cancelScope(plain, null) }
    // createScope adds a Job when the context lacks one. Given a scope's own context, it reuses
    // the Job already there, as the next assertion checks.
    val scope = CoroutineActiveCheck.createScope(EmptyCoroutineContext)
    val job = scope.coroutineContext[Job]!!
    assertSame(job, CoroutineActiveCheck.createScope(scope.coroutineContext).coroutineContext[Job])
    assertTrue(CoroutineActiveCheck.isActive(scope))
    CoroutineActiveCheck.cancelScope(scope, null)
    assertFalse(CoroutineActiveCheck.isActive(scope))
  }

  @Test
  fun preconditionsNameTheFailingBound() {
    // Runs a block that must throw, and renders the exception as its simple class name followed by
    // its message.
    fun message(block: () -> Unit) = runCatching(block).exceptionOrNull()!!.let { "${it.javaClass.simpleName}: ${it.message}" }
    // A negative size is reported as an argument error rather than an index error. Arguments
    // beyond the template's placeholders are appended in brackets, which turns "x %s" with 1 and 2
    // into "x 1 [2]".
    assertEquals(listOf(
        "IndexOutOfBoundsException: index (5) must be less than size (3)",
        "IndexOutOfBoundsException: index (-1) must not be negative",
        "IllegalArgumentException: negative size: -1",
        "IndexOutOfBoundsException: index (4) must not be greater than size (3)",
        "IndexOutOfBoundsException: end index (1) must not be less than start index (2)",
        "IndexOutOfBoundsException: start index (4) must not be greater than size (3)",
        "IllegalArgumentException: radix 37 was not in valid range 2..36",
        "IllegalArgumentException: x 1 [2]",
        "IllegalStateException: m"),
        listOf<() -> Unit>(
            { CoroutineActiveCheck.checkElementIndex(5, 3) },
            { CoroutineActiveCheck.checkElementIndex(-1, 3) },
            { CoroutineActiveCheck.checkElementIndex(0, -1) },
            { CoroutineActiveCheck.checkPositionIndex(4, 3) },
            { CoroutineActiveCheck.checkPositionIndexes(2, 1, 3) },
            { CoroutineActiveCheck.checkPositionIndexes(4, 4, 3) },
            { CoroutineActiveCheck.checkRadix(37) },
            { CoroutineActiveCheck.checkArgument("x %s", 1, 2, false) },
            { CoroutineActiveCheck.checkState("m", false) }).map { message(it) })
    // Boundary values pass: index 2 with size 3, the full range 0 to 3, and radix 36.
    CoroutineActiveCheck.checkElementIndex(2, 3)
    CoroutineActiveCheck.checkPositionIndexes(0, 3, 3)
    CoroutineActiveCheck.checkRadix(36)
  }

  @Test
  fun annotationProxyBehavesAsTheRealAnnotation() {
    val real = SampleTagged::class.java.getAnnotation(SampleTag::class.java)
    // The member values are given in the order in which toString is expected to print them.
    val proxy = CoroutineActiveCheck.createProxy(SampleTag::class.java, linkedMapOf("name" to "a", "sizes" to intArrayOf(1, 2)),
        SampleTag::class.java.declaredMethods.toList()) as SampleTag
    assertEquals(listOf("a", 2), listOf(proxy.name, proxy.sizes.size))
    assertSame(SampleTag::class.java, proxy.annotationClass.java)
    // Equality and hashCode must follow the Annotation contract, comparing the array member by
    // content, so the proxy and the real annotation match both ways.
    assertTrue(proxy == real)
    assertEquals(real.hashCode(), proxy.hashCode())
    assertEquals("@unnamed.SampleTag(name=a, sizes=[1, 2])", proxy.toString())
  }

  @Test
  fun loadErrorsAndShadows() {
    // A message saying the file is not an ELF file is classed as a corrupted library, and so is
    // the name libé.so. Any other failure keeps the original error as its cause.
    val corruptFile = CoroutineActiveCheck.createLoadError("libx.so", UnsatisfiedLinkError("not an ELF file"))
    val corruptName = CoroutineActiveCheck.createLoadError("libé.so", UnsatisfiedLinkError("missing"))
    val plain = CoroutineActiveCheck.createLoadError("liby.so", UnsatisfiedLinkError("missing"))
    assertEquals(listOf(true, true, false), listOf(corruptFile, corruptName, plain).map { it is CorruptedLibraryError })
    assertTrue(plain.cause is UnsatisfiedLinkError)

    // Offsets arrive as doubles and come back as floats, and a missing blur radius stays null
    // rather than taking a default.
    val shadow = CoroutineActiveCheck.parseShadow(app, JavaOnlyMap.of("offsetX", 1.0, "offsetY", 2.0, "color", 5, "inset", true))
    assertEquals(listOf(1f, 2f, 5, null, true), listOf(shadow.offsetX, shadow.offsetY, shadow.color, shadow.blurRadius, shadow.inset))
    // Without offsetY no shadow is built at all.
    assertNull(CoroutineActiveCheck.parseShadow(app, JavaOnlyMap.of("offsetX", 1.0)))
    // A color that is not a number is reported as an error caused by the JavaScript side.
    assertThrows(JSApplicationCausedNativeException::class.java) {
      CoroutineActiveCheck.parseShadow(app, JavaOnlyMap.of("offsetX", 1.0, "offsetY", 2.0, "color", "red"))
    }
  }

  @Test
  fun wakefulIntentsHoldTheLockOnce() {
    val intent = Intent().setComponent(ComponentName(app, "app.lorvilix.app.Service"))
    // Starting the same intent twice holds the wake lock once, and completing it twice does not
    // push the count below zero.
    CoroutineActiveCheck.startWakefulService(app, intent)
    CoroutineActiveCheck.startWakefulService(app, intent)
    assertEquals(1, CoroutineActiveCheck.wakeHelper.count)
    CoroutineActiveCheck.completeWakefulIntent(intent)
    CoroutineActiveCheck.completeWakefulIntent(intent)
    assertEquals(0, CoroutineActiveCheck.wakeHelper.count)
    // Passing false yields 0 from the decoder support query.
    assertEquals(0, CoroutineActiveCheck.getVideoDecoderSupport(false))
  }
}
