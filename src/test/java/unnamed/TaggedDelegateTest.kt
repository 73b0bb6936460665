/*
 * Checks each role of TaggedDelegate: the constructor arguments decide which collaborator it wraps
 * and which methods do real work. Each test builds one or more delegates around a fake or
 * Robolectric-backed object, then asserts on that object's state, on return values or on ShadowLog
 * messages under a fixed tag. The tests share the application instance and a proxy
 * SessionController. Several checks pass only if the delegate runs its work synchronously on the
 * calling thread.
 */
package unnamed

import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.ContentInfo
import androidx.media3.common.Metadata
import androidx.media3.extractor.DefaultExtractorInput
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import com.google.android.gms.common.internal.a
import expo.modules.audio.service.AudioControlsService
import java.lang.reflect.Proxy
import java.util.concurrent.locks.ReentrantLock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TaggedDelegateTest {
  /**
   * Serves as the context, the Resources and the ContentResolver that the delegates below are
   * given.
   */
  private val app = RuntimeEnvironment.getApplication()
  /**
   * A dynamic proxy whose handler answers null for every call; it only fills the controller
   * argument, and no assertion reads from it.
   */
  private val controller = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionController::class.java)) { _, _, _ -> null } as SessionController

  /**
   * Fake queue whose hasPrevious/hasNext answers are fixed at construction; each skip is appended
   * in call order so a test can check which skip commands reached it.
   */
  private class Player(private val previous: Boolean, private val next: Boolean) : QueuePlayer {
    val skips = mutableListOf<String>()
    override fun hasPrevious() = previous
    override fun hasNext() = next
    override fun skipToPrevious() { skips += "previous" }
    override fun skipToNext() { skips += "next" }
  }

  @Test
  fun audioSessionAdvertisesAndHandlesItsCommands() {
    val service = AudioControlsService()
    val session = TaggedDelegate(service)
    // With no player set, the connection is still accepted; the delegate adds flags 5, 11 and 12
    // to the defaults and offers exactly the two seek session commands.
    val plain = session.onConnect(PlaybackSession(), null)
    assertTrue(plain.accepted)
    assertEquals(SessionConnection.DEFAULT_PLAYER_COMMANDS.flags + setOf(5, 11, 12), plain.availablePlayerCommands.flags)
    assertEquals(setOf("expo.modules.audio.action.SEEK_BACKWARD", "expo.modules.audio.action.SEEK_FORWARD"),
      plain.availableSessionCommands.commands.map { it.customAction }.toSet())
    // A player with both a previous and a next item unlocks flags 6 to 9 and two more session
    // commands, making four in total.
    val player = Player(previous = true, next = true)
    service.player = player
    val full = session.onConnect(PlaybackSession(), null)
    assertTrue(full.availablePlayerCommands.flags.containsAll(listOf(6, 7, 8, 9)))
    assertEquals(4, full.availableSessionCommands.commands.size)
    // Delegates everything to the real player except hasPrevious, which throws; onConnect then
    // returns a rejected connection rather than letting the exception escape.
    service.player = object : QueuePlayer by player { override fun hasPrevious(): Boolean = throw IllegalStateException() }
    assertFalse(session.onConnect(PlaybackSession(), null).accepted)

    service.player = player
    // Sends one custom action and takes the result code from the already-completed value of the
    // returned result.
    fun send(action: String) = (session.onCustomAction(PlaybackSession(), controller, SessionCommand(action, Bundle.EMPTY), Bundle.EMPTY).value as CommandResult).resultCode
    // The three known actions answer 0; an action the delegate does not recognise answers -6.
    assertEquals(listOf(0, 0, 0, -6), listOf("SEEK_BACKWARD", "SEEK_FORWARD", "NEXT_TRACK", "OTHER").map { send("expo.modules.audio.action.$it") })
    // Each seek action bumps its own counter on the service once, and NEXT_TRACK reaches
    // skipToNext exactly once without touching skipToPrevious.
    assertEquals(listOf(1, 1, listOf("next")), listOf(service.seekedBack, service.seekedForward, player.skips))
  }

  /**
   * Wraps a byte array as extractor input. Each read copies min(length, remaining) bytes, advances
   * position and returns -1 once the array is used up; the array size is passed as the input
   * length.
   */
  private fun input(bytes: ByteArray): DefaultExtractorInput {
    var position = 0
    return DefaultExtractorInput({ buffer, offset, length ->
      if (position >= bytes.size) -1 else minOf(length, bytes.size - position).also { bytes.copyInto(buffer, offset, position, position + it); position += it }
    }, 0, bytes.size.toLong())
  }

  /**
   * Builds one tag holding a single TIT2 frame whose text is a 0 byte followed by the title. The
   * frame and tag sizes are each written as one byte, so they must stay below 128. For "Title":
   * text 6, frame 4+6+6 = 16, tag 3+7+16 = 26 bytes.
   */
  private fun id3(title: String): ByteArray {
    val text = byteArrayOf(0) + title.toByteArray()
    val frame = "TIT2".toByteArray() + byteArrayOf(0, 0, 0, text.size.toByte(), 0, 0) + text
    return "ID3".toByteArray() + byteArrayOf(3, 0, 0, 0, 0, 0, frame.size.toByte()) + frame
  }

  /**
   * Fixed bytes used as the first data after any tags; the test treats them as the point where tag
   * parsing stops.
   */
  private val mpegFrame = byteArrayOf(0xFF.toByte(), 0xFB.toByte(), 0x90.toByte(), 0x64, 0, 0, 0, 0, 0, 0, 0, 0)

  @Test
  fun id3TagsArePeekedBeforeTheFirstFrame() {
    val tag = id3("Title")
    val withTag = input(tag + id3("Later") + mpegFrame)
    // Only the first tag's frames come back, yet peeking moves past both tags. Since "Later" also
    // has five letters, the position is 26 + 26 = 52.
    val metadata: Metadata = TaggedDelegate(27).parseId3Tag(withTag, null, 100)!!
    assertEquals("Title", (metadata.get(0) as TextInformationFrame).values[0])
    assertEquals((tag.size + id3("Later").size).toLong(), withTag.peekPosition)

    // When the input starts with frame data instead of a tag, the result is null and the peek
    // position stays at 0.
    val noTag = input(mpegFrame + ByteArray(20))
    assertNull(TaggedDelegate(27).parseId3Tag(noTag, null, 100))
    assertEquals(0L, noTag.peekPosition)
    // A tag that fills the whole input, with nothing after it, still parses.
    val onlyTag = input(tag)
    assertEquals("Title", (TaggedDelegate(27).parseId3Tag(onlyTag, null, 100)!!.get(0) as TextInformationFrame).values[0])
  }

  @Test
  fun permissionResultsTakeTheOldestRequest() {
    // Two launch records, f1 and f2, but only f1 is registered as active, so the order in which
    // records are taken decides which log lines appear.
    val registry = FragmentManagerRef(null, null)
    registry.launchedFragments.add(LaunchedFragmentInfo("f1", 1))
    registry.launchedFragments.add(LaunchedFragmentInfo("f2", 2))
    registry.fragmentStore.active["f1"] = Any()
    val callback = TaggedDelegate(0, registry)
    // The first result takes f1, which is active, and logs nothing. The second takes f2, which has
    // no active entry, and logs it as unknown. The third finds the queue empty and logs that
    // nothing was requested.
    repeat(3) { callback.onPermissionsResult(linkedMapOf("A" to true, "B" to false)) }
    val logs = ShadowLog.getLogsForTag("FragmentManager").map { it.msg }
    assertEquals(listOf("Permission request result delivered for unknown Fragment f2", "No permissions were requested for $callback"), logs)
  }

  @Test
  fun biometricFailureIsShownAndReported() {
    val fragment = BiometricFragment(app).apply { usingFingerprintDialog = true }
    var failures = 0
    fragment.mViewModel.mIsAwaitingResult = true
    // The inline executor makes the failure callback run before onBiometricResult returns, so the
    // counter can be read straight away.
    fragment.mViewModel.mClientExecutor = java.util.concurrent.Executor { it.run() }
    fragment.mViewModel.onFailure = Runnable { failures++ }
    TaggedDelegate(0, fragment).onBiometricResult(true)
    TaggedDelegate(0, fragment).onBiometricResult(false)
    // Across the two calls the dialog shows the not-recognized text, the client hears of exactly
    // one failure and no failure stays pending.
    assertEquals(listOf("Not recognized", 1, false), listOf(fragment.fingerprintError, failures, fragment.mViewModel.mIsAuthenticationFailurePending.value))
    // Once the view model no longer awaits a result, a failure is logged instead of being sent,
    // and the counter stays at 1.
    fragment.mViewModel.mIsAwaitingResult = false
    TaggedDelegate(0, fragment).onBiometricResult(true)
    assertEquals(1, failures)
    assertEquals(1, ShadowLog.getLogsForTag("BiometricFragment").count { it.msg.startsWith("Failure not sent to client") })
  }

  @Test
  fun gmsConnectionResults() {
    val client = a().apply { scopes = setOf("profile") }
    // Status 0 issues one remote service request carrying the client's scopes.
    TaggedDelegate(0, client).handleConnectionResult(ConnectionStatus(0))
    assertEquals(listOf(setOf<Any>("profile")), client.remoteServiceRequests)
    // Status 7 with no listener set must not throw; once a listener is set, the same status
    // delivers its code 7 to it.
    TaggedDelegate(0, client).handleConnectionResult(ConnectionStatus(7))
    val failures = mutableListOf<Int>()
    client.connectionFailedListener = ListenerHolder(ConnectionFailedListener { failures += it.code })
    TaggedDelegate(0, client).handleConnectionResult(ConnectionStatus(7))
    assertEquals(listOf(7), failures)
  }

  /**
   * Content provider that records each query's uri, projection, selection and arguments in a
   * shared list, and always answers one row holding a fixed path.
   */
  class Thumbnails : ContentProvider() {
    companion object { val asked = mutableListOf<List<Any?>>() }
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
      asked += listOf(uri, projection?.toList(), selection, args?.toList())
      return MatrixCursor(arrayOf(MediaStore.Files.FileColumns.DATA)).apply { addRow(arrayOf("/thumbs/42.jpg")) }
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
  }

  @Test
  fun libraryRolesWrapQueryPoolReportAndApply() {
    val resource = object : CachedResource {}
    // A null resource yields null; any other resource is wrapped in a DrawableResource that keeps
    // the same instance.
    assertNull(TaggedDelegate(0, app.resources).wrapDrawable(null, null))
    assertSame(resource, (TaggedDelegate(0, app.resources).wrapDrawable(resource, null) as DrawableResource).resource)

    Robolectric.setupContentProvider(Thumbnails::class.java, MediaStore.AUTHORITY)
    val cursor = TaggedDelegate(0, app.contentResolver).queryThumbnail(Uri.parse("content://media/external/images/media/42"))!!
    assertTrue(cursor.moveToFirst() && cursor.getString(0) == "/thumbs/42.jpg")
    // The image id 42 from the last path segment of the uri travels as a bound argument, not
    // inside the selection text.
    assertEquals(listOf("kind = 1 AND image_id = ?", listOf("42")), Thumbnails.asked.last().drop(2))

    val pool = TaggedDelegate(11)
    val request = PooledRequest().apply { payload = "p"; listener = "l" }
    // Recycling clears payload and listener before pushing the request onto the deque held as the
    // pool's target.
    pool.recycle(request)
    assertEquals(listOf(null, null, request), listOf(request.payload, request.listener, (pool.target as java.util.ArrayDeque<*>).peek()))

    TaggedDelegate(0, object : ReferenceOwner {}).reportLeak(SharedValue { "value" }, null)
    // A single log line carries two hexadecimal values and the class name of the value the
    // SharedValue supplies.
    assertTrue(ShadowLog.getLogsForTag("Fresco").single().msg.matches(Regex("Finalized without closing: \\p{XDigit}+ \\p{XDigit}+ \\(type = java.lang.String\\)\\.\nStack:\n")))

    val refreshes = mutableListOf<Boolean>()
    var current: Typeface? = null
    val font = TaggedDelegate(0, object : FontTarget {
      // Returns true only when the typeface differs from the last one applied, and records it as
      // current.
      override fun updateTypeface(typeface: Typeface) = (typeface != current).also { current = typeface }
      override fun refresh(layout: Boolean) { refreshes += layout }
    })
    font.applyTypeface(Typeface.MONOSPACE)
    font.applyTypeface(Typeface.MONOSPACE)
    // The first apply changes the typeface and triggers one refresh without layout; the repeat is
    // unchanged and triggers none.
    assertEquals(listOf(false), refreshes)
  }

  @Test
  fun contentInfoKeepsWhatItIsGiven() {
    val builder = TaggedDelegate(ClipData.newPlainText("label", "text"), ContentInfo.SOURCE_CLIPBOARD)
    val link = Uri.parse("https://example.org")
    builder.setLinkUri(link)
    builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT)
    builder.setExtras(Bundle().apply { putString("k", "v") })
    val info = builder.build().impl.info
    assertEquals(listOf<Any?>(link, ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, "v", ContentInfo.SOURCE_CLIPBOARD),
      listOf(info.linkUri, info.flags, info.extras!!.getString("k"), info.source))
  }

  @Test
  fun gettersFactoriesRoutesAndSources() {
    // The outer delegate gets its values from the inner getter, which answers the application
    // itself.
    val bundles = TaggedDelegate(15, TaggedDelegate(0, app))
    val first = bundles.get() as ContextBundle
    // Each get builds a fresh bundle, so two calls never return the same instance.
    assertNotSame(first, bundles.get())
    assertEquals(listOf<Any>(app, 6, 5, 18), listOf(first.context, first.first.value, first.second.value, first.version))
    assertSame(app, TaggedDelegate(0, app).get())
    // Tag 3 builds a composite factory that lists the default factory first and FACTORY second.
    val factory = TaggedDelegate(3).target as CompositeInfoFactory
    assertEquals(listOf<InfoFactory>(SimpleInfoFactory.DEFAULT, TaggedDelegate.FACTORY), factory.factories.toList())

    val found = DescriptorBase.create(null, Name("C"), 1, SourceElement.NO_SOURCE)
    // Fills the list with a plain fragment, a resolver that always answers null, and one that
    // answers only when the id's parent equals the name the provider was asked for; resolveRoute
    // must skip the first two and return the third's result.
    val fragments = TaggedDelegate(0, FragmentProvider { name, into ->
      into += object : PackageFragment {}
      into += ResolverFragment { null }
      into += ResolverFragment { if (it.parent == name) found else null }
    })
    val id = ClassIdentifier(QualifiedName("a.b"), QualifiedName("C"), false)
    assertSame(found, fragments.resolveRoute(id))
    // A provider that adds no fragments leaves nothing to resolve, so the result is null.
    assertNull(TaggedDelegate(0, FragmentProvider { _, _ -> }).resolveRoute(id))

    // A size of 0 is rejected in the constructor; a size of 2 is kept unchanged in the source
    // state's spec.
    assertThrows(IllegalArgumentException::class.java) { TaggedDelegate(SourceConfig(), SizeSpec(0)) }
    assertEquals(2, (TaggedDelegate(SourceConfig(), SizeSpec(2)).target as SourceState).spec.count)
    val lock = ReentrantLock()
    // Lock and unlock pass straight to the wrapped ReentrantLock on the calling thread.
    TaggedDelegate(0, lock).lock()
    assertTrue(lock.isHeldByCurrentThread)
    TaggedDelegate(0, lock).unlock()
    assertFalse(lock.isLocked)
  }
}
