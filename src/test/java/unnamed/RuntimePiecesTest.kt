/*
 * Plain JUnit tests of small runtime helpers: lazy holders, a list supplier, a line iterator, a
 * generator sequence, a regex wrapper, a file-pair error, semaphore and channel segments, row
 * counting, function equality and a provider registry. Each test builds its own objects except the
 * last, which reads `ProviderRegistry.providers`, an object shared by the whole process. The
 * segment tests set cell states directly, so they depend on the layout those segments use: two
 * array slots per cell and 32 cells per segment.
 */
package unnamed

import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class RuntimePiecesTest {
  @Test
  fun safeLazyValueComputesOnceAcrossThreads() {
    val calls = AtomicInteger()
    val start = CountDownLatch(1)
    // The initializer blocks on the latch, so all four threads are inside `get` before any value
    // exists. `calls` counts how many times the initializer ran.
    val lazy = SafeLazyValue { start.await(); Any().also { calls.incrementAndGet() } }
    val pool = Executors.newFixedThreadPool(4)
    val results = (1..4).map { pool.submit<Any> { lazy.get() } }
    start.countDown()
    // The timeout turns a deadlock into a test failure instead of a hang.
    val values = results.map { it.get(5, TimeUnit.SECONDS) }
    pool.shutdown()
    // The initializer runs once, and every thread and any later `get` see the same instance.
    assertEquals(1, calls.get())
    assertTrue(values.all { it === values[0] })
    assertSame(values[0], lazy.get())
  }

  @Test
  fun safeLazyValueRetriesAfterAFailedInitializer() {
    var fail = true
    val lazy = SafeLazyValue { if (fail) throw IllegalStateException("not yet") else "ready" }
    // A throwing initializer leaves no value behind, so the next `get` runs it again and succeeds.
    assertThrows(IllegalStateException::class.java) { lazy.get() }
    fail = false
    assertEquals("ready", lazy.get())
  }

  @Test
  fun nullLazyAndListSupplierGiveWhatTheyHold() {
    assertNull(NullValueLazy.NULL_LAZY.value)
    // The shared null holder counts as already initialized.
    assertTrue(NullValueLazy.NULL_LAZY.isInitialized())
    assertEquals("null", NullValueLazy(1).toString())
    val items = listOf("a", "b")
    val supplier = ListSupplier(2, items)
    // The supplier returns the held list itself, not a copy. Its arity is 0 whatever number it was
    // built with.
    assertSame(items, supplier.invoke())
    assertEquals(0, supplier.arity)
  }

  @Test
  fun linesSplitAtEveryLineBreak() {
    // \n, \r\n and a lone \r each end a line. So "c\r\r" yields "c" and then "", and the final
    // "\n" leaves one last empty line.
    assertEquals(listOf("a", "b", "c", "", "d", ""), StringLineIterator("a\nb\r\nc\r\rd\n").asSequence().toList())
    val empty = StringLineIterator("")
    // Empty input still yields one empty line before it ends.
    assertEquals("", empty.next())
    assertFalse(empty.hasNext())
    assertThrows(NoSuchElementException::class.java) { empty.next() }
  }

  @Test
  fun generatedSequenceRunsUntilNull() {
    // Starts at 40 and halves while the result stays above 4: 40, 20, 10, 5. Then 5/2 = 2 gives
    // null and ends the sequence.
    val halves = SequenceSpec({ 40 }, { (it as Int / 2).takeIf { half -> half > 4 } })
    assertEquals(listOf(40, 20, 10, 5), halves.toList())
    // A null seed gives an empty sequence, and `next` throws.
    val none = GeneratorIterator(SequenceSpec({ null }, { it }))
    assertFalse(none.hasNext())
    assertThrows(NoSuchElementException::class.java) { none.next() }
  }

  @Test
  fun regexMatchesWholeInputOnly() {
    // The two-argument form always folds case, Unicode letters included.
    val folded = RegexWrapper("école|ab+", 0)
    assertTrue(folded.matches2("ÉCOLE"))
    val match = folded.matchEntireOrNull("ABBB")
    assertEquals(26, match!!.kind)
    // The whole input must match, so the trailing "c" in "abbc" fails.
    assertNull(folded.matchEntireOrNull("abbc"))
    // A leading extra character fails too.
    assertFalse(folded.matches2("xab"))
    // The one-argument form is case sensitive, and `toString` returns the pattern as given.
    val exact = RegexWrapper("ab+")
    assertTrue(exact.matches2("abb"))
    assertFalse(exact.matches2("ABB"))
    assertEquals("ab+", exact.toString())
  }

  @Test
  fun filePairNamesBothFilesAndTheReason() {
    val error = FilePair(File("/a/src"), File("/b/dst"), "The destination file already exists.")
    // The message is "source -> destination: reason", and `other` is the destination file.
    assertEquals("/a/src -> /b/dst: The destination file already exists.", error.message)
    assertEquals(File("/b/dst"), error.other)
  }

  @Test
  fun semaphoreSegmentFunctionLinksTheNextSegment() {
    val first = SemaphoreSegment(0, null, 0)
    // Creating segment 1 from segment 0 links them both ways: prev on the new segment, next on the
    // old one.
    val next = SemaphoreSegmentFunction.INSTANCE.invoke(1L, first) as SemaphoreSegment
    assertEquals(1L, next.id)
    assertSame(first, next.prev)
    assertSame(next, first.next)
    assertEquals("createSegment", SemaphoreSegmentFunction.INSTANCE.name)
  }

  private class Waiter : SuspendedWaiter

  @Test(timeout = 10_000)
  fun channelSegmentHandsOverCellsByIndex() {
    val channel = RouteAwaiter()
    // Segment id 2, so local cell i has global index 2 × 32 + i.
    val segment = ChannelSegment(2, null, channel, 0)
    segment.setElement(5, "element")
    segment.setState(5, Waiter())
    // A receiver's cell is closed, cleared, and lets the buffer grow past its global index.
    segment.resumeCell(5, EmptyCoroutineContext)
    assertSame(ChannelConfig.CELL_CLOSED, segment.getState(5))
    // Each cell uses two slots, with the element at 2 × i, so slot 10 holds cell 5's element.
    assertNull(segment.cells.get(10))
    // 2 × 32 + 5 + 1 = 70, one past the cell's global index.
    assertEquals(2L * 32 + 5 + 1, channel.bufferEnd)

    // An index past the segment size resumes the cell instead, and leaves the channel alone.
    segment.setElement(6, "other")
    segment.setState(6, Waiter())
    // 38 is past the 32 cells, and the state change lands on local cell 6.
    segment.resumeCell(32 + 6, EmptyCoroutineContext)
    assertSame(ChannelConfig.CELL_RESUMED, segment.getState(6))
    assertNull(segment.cells.get(12))
    // 2 × 32 + 6 is also 70, so bufferEnd is unchanged.
    assertEquals(2L * 32 + 6, channel.bufferEnd)

    // The swap fails because cell 7's state is null, not "stale".
    assertFalse(segment.casState("stale", 7, "new"))
    segment.setState(7, "unexpected")
    // A state that is not a known marker or a waiter is rejected with `IllegalStateException`.
    assertThrows(IllegalStateException::class.java) { segment.resumeCell(7, EmptyCoroutineContext) }

    // A cell already done is left as it is.
    segment.setState(8, ChannelConfig.CELL_DONE)
    segment.resumeCell(8, EmptyCoroutineContext)
    assertSame(ChannelConfig.CELL_DONE, segment.getState(8))
  }

  @Test
  fun countRowsCountsAPartialLastRow() {
    // Ceiling division: 7 items in rows of 3 need 3 rows, 6 need 2, and 2 in rows of 1 need 2.
    assertEquals(listOf(3, 2, 2), listOf(TaggedHolder.countRows(7, 3), TaggedHolder.countRows(6, 3), TaggedHolder.countRows(2, 1)))
  }

  @Test
  fun ofMillisFunctionsAreEqualByTheFunctionTheyStandFor() {
    assertEquals(java.time.Duration.ofSeconds(2), OfMillisFunction.fromMillisFirst.invoke(2000))
    // Two distinct references to `Duration.ofMillis` compare equal and hash alike.
    assertEquals(OfMillisFunction.fromMillisFirst, OfMillisFunction.fromMillisSecond)
    assertEquals(OfMillisFunction.fromMillisFirst.hashCode(), OfMillisFunction.fromMillisSecond.hashCode())
    assertFalse(OfMillisFunction.fromMillisFirst.equals(SemaphoreSegmentFunction.INSTANCE))
  }

  @Test
  fun providerRegistryListsTheBuiltinExceptionHandler() {
    // Exactly one provider is registered, and it is a coroutine exception handler.
    assertEquals(1, ProviderRegistry.providers.size)
    assertTrue(ProviderRegistry.providers[0] is CoroutineExceptionHandler)
    val once = OnceSequence(IteratorSequence(3, listOf<Any>(1).iterator()))
    // The first `iterator` call uses up the sequence; a second one throws `IllegalStateException`.
    once.iterator()
    assertThrows(IllegalStateException::class.java) { once.iterator() }
  }
}
