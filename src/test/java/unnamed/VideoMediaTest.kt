/*
 * Robolectric tests that check, by their results, the many constructor forms of
 * ExpoVideoCacheModule: a cache folder and size limit, a request builder, property setting,
 * image-picker intents, pooled bitmap decoding and timed-text cues. Further tests cover a granule
 * seek map, a windowed timeline, player pieces, a filtered set, a list multimap, an event and
 * several keys. Each test builds its own objects. The state that outlives a test is the
 * Robolectric application, its shared preferences and PlayerRegistry.activePlayers; the cache test
 * fills that registry and clears it in a finally block.
 */
package unnamed

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.facebook.imagepipeline.platform.PreverificationHelper
import com.facebook.react.bridge.ReactApplicationContext
import com.google.common.base.Predicate
import expo.modules.video.records.IsPlayingEventPayload
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory

@RunWith(RobolectricTestRunner::class)
class VideoMediaTest {
  private val app = RuntimeEnvironment.getApplication()

  /**
   * Reads the evictor's private maxBytes field by reflection. If media3 renames that field,
   * getDeclaredField throws NoSuchFieldException and the tests that call this fail.
   */
  private fun maxBytes(evictor: Any) = LeastRecentlyUsedCacheEvictor::class.java.getDeclaredField("maxBytes").apply { isAccessible = true }.getLong(evictor)

  @Test
  fun videoCacheKeepsItsFolderAndSize() {
    val reactContext = ReactApplicationContext(app)
    val module = ExpoVideoCacheModule(reactContext)
    val folder = module.getCacheDirectory()
    // A second call must give an equal folder, so the directory is fixed for the module.
    assertEquals(folder, module.getCacheDirectory())
    // The expected layout is cacheDir/ExpoVideoCache/<folder>, so the folder sits two levels under
    // the app's cache directory.
    assertEquals(listOf("ExpoVideoCache", app.cacheDir), listOf(folder.parentFile!!.name, folder.parentFile!!.parentFile))
    // The default limit is 1 shl 30 = 1,073,741,824 bytes (1 GiB).
    assertEquals(1L shl 30, maxBytes(module.config))
    module.setCacheSize(5_000_000)
    // The new size must be stored under "cacheSize" in the "ExpoVideoCache" preferences. The 0
    // passed here is only the fallback when the key is absent.
    assertEquals(5_000_000L, app.getSharedPreferences("ExpoVideoCache", 0).getLong("cacheSize", 0))
    assertEquals(5_000_000L, maxBytes(module.config))
    val cache = module.cache
    // With any player registered, a resize must be refused. The registry is cleared in finally so
    // that a failed assertion does not leave it filled for later tests.
    PlayerRegistry.activePlayers.add("player")
    try {
      assertThrows(CacheInUseException::class.java) { module.setCacheSize(1) }
    } finally {
      PlayerRegistry.activePlayers.clear()
    }
    // A refused resize must keep the same cache instance and the stored size of 5,000,000.
    assertSame(cache, module.cache)
    assertEquals(5_000_000L, app.getSharedPreferences("ExpoVideoCache", 0).getLong("cacheSize", 0))
    (module.cache as SimpleCache).release()
    assertSame(app, reactContext.baseContext)
  }

  @Test
  fun requestsAreBuiltAndChecked() {
    val builder = ExpoVideoCacheModule()
    builder.setUrl("wss://example.org/live")
    builder.setHeader("Accept", "a")
    builder.addHeader("Accept", "b")
    builder.addHeader("X-Id", "1")
    // setHeader replaces every earlier Accept value ("a" and "b"), leaving only "c", while
    // addHeader appends, as with X-Id.
    builder.setHeader("Accept", "c")
    builder.setCacheControl(CachePolicy("no-cache"))
    builder.addTag(7)
    val request = builder.build()
    // A tag added after build must not reach the built request, which keeps tag 7 under the Any
    // key.
    builder.addTag(8)
    assertEquals(listOf("https://example.org/live", "GET", listOf("c"), listOf("1"), listOf("no-cache"), 7),
      listOf(request.url.toString(), request.method, request.headers.values("Accept"), request.headers.values("X-Id"), request.headers.values("Cache-Control"), request.tags[Any::class.java]))
    // The message text is asserted exactly, so rewording it breaks this test.
    assertEquals("method POST must have a request body.", assertThrows(IllegalArgumentException::class.java) { builder.setMethod("POST", null) }.message)
    assertThrows(IllegalArgumentException::class.java) { builder.setMethod("HEAD", RequestBody(ByteArray(1))) }
    assertThrows(IllegalArgumentException::class.java) { builder.setMethod("", null) }
    // DELETE is accepted without a body, unlike POST.
    builder.setMethod("DELETE", null)
    assertEquals("DELETE", builder.build().method)
    // Building with no URL set must fail with the message "url == null".
    assertEquals("url == null", assertThrows(IllegalStateException::class.java) { ExpoVideoCacheModule().build() }.message)
  }

  @Test
  fun propertiesIntentsAndBrowsers() {
    val properties = ExpoVideoCacheModule(mapOf("a" to 1))
    val set = mutableListOf<Any?>()
    (properties.store as MutableMap<Any, Any>)["x"] = PropertySetter { _, value -> set += value }
    (properties.config as MutableMap<Any, Any>)["x"] = PropertySetter { _, value -> set += value }
    // Both setters registered under "x", in store and in config, must get
    // PropertyDefaults.NULL_VALUE rather than null. "y" has no setter and adds nothing to the
    // list.
    properties.setProperty("x", null)
    properties.setProperty("y", 2)
    assertEquals(listOf<Any?>(PropertyDefaults.NULL_VALUE, PropertyDefaults.NULL_VALUE), set)
    // The target map still holds the raw null for "x", with "a" kept from the constructor.
    assertEquals(mapOf("a" to 1, "x" to null, "y" to 2), properties.target)

    val query = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
    for (pkg in listOf("a.gallery", "b.photos")) {
      // Registers two activities that answer the image GET_CONTENT query with Robolectric's
      // package manager.
      shadowOf(app.packageManager).addResolveInfoForIntent(query, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Pick" } })
    }
    val picker = ExpoVideoCacheModule(0).apply { store = listOf("b.photos", "c.none") }
    val intents = picker.queryImageIntents(app.packageManager, Intent.ACTION_GET_CONTENT)
    assertEquals(listOf("b.photos", "a.gallery"), intents.map { (it as Intent).`package` })
    // Each intent must name the resolved activity's class as its component.
    assertEquals("a.gallery.Pick", (intents[1] as Intent).component!!.className)

    val service = BrowserService()
    assertThrows(IllegalStateException::class.java) { ExpoVideoCacheModule(service).currentBrowserInfo }
    service.currentConnection = BrowserConnection(BrowserUserInfo("com.car"))
    assertEquals("com.car", ExpoVideoCacheModule(service).currentBrowserInfo.packageName)
  }

  /**
   * Encodes a blank ARGB_8888 bitmap of the given size as PNG bytes.
   */
  private fun png(width: Int, height: Int) = ByteArrayOutputStream().also {
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
  }.toByteArray()

  @Test
  fun decodingUsesPoolsAndRefusesIgnoredBitmaps() {
    val buffers = mutableListOf<Any>()
    val decoder = ExpoVideoCacheModule(0).apply {
      // acquire always gives null, so the decoder has to allocate its own buffer. release records
      // whatever comes back to the pool.
      target = object : BufferPool {
        override fun acquire(): Any? = null
        override fun release(buffer: Any) { buffers += buffer }
      }
      database = DecoderSettings()
      cache = PreverificationHelper()
    }
    // The bounds pass must report 4×3, then leave inJustDecodeBounds false and inMutable true for
    // the real decode.
    val options = decoder.createDecodeOptions(1, png(4, 3).inputStream(), Bitmap.Config.ARGB_8888)
    assertEquals(listOf(4, 3, false, true), listOf(options.outWidth, options.outHeight, options.inJustDecodeBounds, options.inMutable))
    ShadowBitmapFactory.setAllowInvalidImageData(false)
    assertThrows(IllegalArgumentException::class.java) { decoder.createDecodeOptions(1, ByteArray(8).inputStream(), Bitmap.Config.ARGB_8888) }
    val decoded = decoder.decodeBitmap(png(4, 3).inputStream(), options, null)
    assertEquals(listOf(4, 3), listOf(decoded.width, decoded.height))
    // Exactly one buffer must reach the pool, a ByteBuffer of 16,384 bytes (16 KiB).
    assertEquals(16384, (buffers.single() as ByteBuffer).capacity())

    val released = mutableListOf<Any>()
    val pooled = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
    decoder.store = object : ReusableBitmapPool {
      override fun get(size: Int): Any = pooled
      override fun release(bitmap: Any) { released += bitmap }
    }
    // For the 4×3 bitmap this sizer gives 4 * 3 * 4 = 48 bytes.
    decoder.config = BitmapSizer { w, h, _ -> w * h * 4 }
    val reused = decoder.createDecodeOptions(1, png(4, 3).inputStream(), Bitmap.Config.ARGB_8888)
    assertThrows(IllegalStateException::class.java) { decoder.decodeBitmap(png(4, 3).inputStream(), reused, null) }
    assertEquals(listOf<Any>(pooled), released)
  }

  @Test
  fun ttmlCuesAtATime() {
    val image = Base64.encodeToString(png(2, 2), Base64.DEFAULT)
    // The text node marked true (" gone") must not appear in the cue text. The image node runs
    // from 1 s to 3 s in region r2, with image data keyed "img".
    val root = TimedTextNode("body", null, -1, -1, "r1", null, false)
      .add(TimedTextNode("text", " Hello   world ", 0, 2_000_000, "", null, false))
      .add(TimedTextNode("br", null, 0, 2_000_000, "", null, false))
      .add(TimedTextNode("text", " gone", 0, 2_000_000, "", null, true))
      .add(TimedTextNode("image", null, 1_000_000, 3_000_000, "r2", "img", false))
    val regions = hashMapOf("r1" to TimedTextRegion(0.1f, 0.8f, 0, 0, 0.8f, 0.1f), "r2" to TimedTextRegion(0.5f, 0.2f, 0, 1, 0.3f, 0.3f))
    val subtitle = ExpoVideoCacheModule(root, hashMapOf<Any, Any>(), regions, hashMapOf("img" to image))
    // The sample times are the distinct node start and end times in order: 0, 1, 2 and 3 seconds,
    // so sampleCount is 4.
    assertEquals(listOf(0L, 1_000_000L, 2_000_000L, 3_000_000L), (0 until subtitle.sampleCount).map { subtitle.getSampleTimeUs(it) })
    // findIndex gives the index of the first sample time after the given time: 0 → 1 and 1,000,000
    // → 2. Nothing follows 3,000,000, so it gives -1.
    assertEquals(listOf(1, 2, -1), listOf(0L, 1_000_000L, 3_000_000L).map { subtitle.findIndex(it) })
    // At 1.5 s both the text (0–2 s) and the image (1–3 s) are active.
    val cues = subtitle.buildCues(1_500_000).map { it as SubtitleCue }
    assertEquals(2, cues.size)
    assertEquals(listOf(2, 0.2f, 0.5f, 0.3f), listOf(cues[0].bitmap.width, cues[0].line, cues[0].position, cues[0].size))
    assertEquals(listOf("Hello world", 0.8f, 0.1f), listOf(cues[1].text.toString(), cues[1].line, cues[1].position))
    // By 2.5 s the text has ended, so only bitmap cues may remain.
    assertTrue(subtitle.buildCues(2_500_000).all { (it as SubtitleCue).bitmap != null })
  }

  /**
   * A single 1-second window and period, with an ad group at 0.5 s. live switches the window's
   * live flag and live configuration.
   */
  private class OneWindow(private val live: Boolean) : Timeline() {
    override fun getWindowCount() = 1
    override fun getWindow(windowIndex: Int, window: Window, defaultPositionProjectionUs: Long) = window.set(
      "w", MediaItem.EMPTY, null, 0, 0, 0, true, live, if (live) MediaItem.LiveConfiguration.UNSET else null, 0, 1_000_000, 0, 0, 0)
    override fun getPeriodCount() = 1
    override fun getPeriod(periodIndex: Int, period: Period, setIds: Boolean) =
      period.set("p", "p", 0, 1_000_000, 0, AdPlaybackState("ads", 500_000), false)
    override fun getIndexOfPeriod(uid: Any) = if (uid == "p") 0 else -1
    override fun getUidOfPeriod(periodIndex: Int): Any = "p"
  }


  @Test
  fun seekingTimelinesAndPlayerPieces() {
    val seeker = SeekMapAdapter(GranuleSeeker(0, 1_000_000, 480_000, GranuleStreamReader(48_000)))
    // 10,000,000 µs equals 480,000 / 48,000 seconds.
    assertEquals(10_000_000L, seeker.durationUs)
    assertEquals(listOf(2_000_000L, 170_000L), seeker.getSeekPoints(2_000_000).first.let { listOf(it.timeUs, it.position) })
    assertEquals(0L, seeker.getSeekPoints(0).first.position)
    assertTrue(seeker.isSeekable)

    // Both wrapped periods must be placeholders. The live one must lose its ad state (NONE), while
    // the on-demand one keeps its one ad group.
    val live = WindowedTimeline(OneWindow(true)).getPeriod(0, Timeline.Period(), true)
    assertTrue(live.isPlaceholder)
    assertSame(AdPlaybackState.NONE, live.adPlaybackState)
    val onDemand = WindowedTimeline(OneWindow(false)).getPeriod(0, Timeline.Period(), true)
    assertTrue(onDemand.isPlaceholder)
    assertEquals(1, onDemand.adPlaybackState.adGroupCount)

    val parts = mutableListOf<Any>("a", "b")
    val item = MediaTrackItem("u", null, "label", 10, 1, 0, null, null, null, 0, 100, false, parts)
    // Adding "c" after construction must not show in entries, so the item keeps its own copy of
    // the list.
    parts += "c"
    assertEquals(listOf("a", "b"), item.entries)
    assertTrue(MediaTrackItem(0, 10, "u", null, null).entries.isEmpty())

    // Setting firstExtraFlag without formatSupported must make build fail.
    assertThrows(IllegalStateException::class.java) { OffloadFormatBuilder().apply { firstExtraFlag = true }.build() }
    assertTrue(OffloadFormatBuilder().apply { formatSupported = true; secondExtraFlag = true }.build().speedChangeSupported)

    val state = PlayerState(Handler(Looper.getMainLooper()))
    // Neither flag is set yet, so no message with what = 2 may be queued.
    PlayerStateRefresher(state).updateVisualizerState()
    assertFalse(state.handler.hasMessages(2))
    state.sleepRequested = true
    state.playbackInfo.sleeping = true
    PlayerStateRefresher(state).updateVisualizerState()
    // With sleepRequested and playbackInfo.sleeping both true, a what = 2 message must be waiting
    // on the main looper.
    assertTrue(state.handler.hasMessages(2))

    val session = PlayerSession(SessionBuilder().apply { context = app; clock = ElapsedClock { 0 }; threshold = 3 })
    // A threshold of 3 is expected back as -3L, with selectedIndex -1 and state 0.
    assertEquals(listOf<Any>(-3L, -1, 0), listOf(session.threshold, session.selectedIndex, session.state))
    // Without a clock, construction must throw NullPointerException.
    assertThrows(NullPointerException::class.java) { PlayerSession(SessionBuilder().apply { context = app }) }
  }

  @Test
  fun filteredSetsAndListMultimaps() {
    val even = Predicate<Any> { (it as Int) % 2 == 0 }
    val backing = linkedSetOf<Any>(1, 2, 3, 4)
    val evens = FilteredSet(backing, even)
    assertThrows(IllegalArgumentException::class.java) { evens.add(5) }
    assertTrue(evens.add(6))
    // Only 2, 4 and 6 count. 3 is hidden, so contains and remove both give false and 3 stays in
    // the backing set.
    assertEquals(listOf(3, false, false), listOf(evens.size, evens.contains(3), evens.remove(3)))
    assertEquals(listOf(2, 4, 6), evens.iterator().asSequence().toList())
    // clear removes only the matching elements, leaving 1 and 3 in the backing set.
    evens.clear()
    assertEquals(setOf<Any>(1, 3), backing)
    assertTrue(evens.isEmpty())

    val multimap = ListMultimapImpl(LinkedHashMap<Any, Any>())
    // With no factory set, get throws NullPointerException.
    assertThrows(NullPointerException::class.java) { multimap.get("a") }
    multimap.factory = TypeContextImpl.getInstance()
    val a = multimap.get("a") as MutableList<Any>
    // get alone adds no key; a key appears only once its list gets a value.
    assertTrue(multimap.map.isEmpty())
    a.add(1)
    a.add(2)
    (multimap.get("b") as MutableList<Any>).add(3)
    // size counts values (3), keys keep insertion order and createValues lists the values key by
    // key.
    assertEquals(listOf(3, listOf("a", "b"), listOf(1, 2, 3)), listOf(multimap.size(), multimap.map.keys.toList(), multimap.createValues().toList()))
    a.removeAt(0)
    a.removeAt(0)
    // Emptying a's list must drop key "a" from the map.
    assertEquals(listOf("b"), multimap.map.keys.toList())
    multimap.clear()
    assertEquals(listOf(0, true), listOf(multimap.size(), multimap.map.isEmpty()))
  }

  @Test
  fun eventsAndKeys() {
    val event = IsPlayingChangedEvent(true, null)
    assertEquals(listOf("playingChange", IsPlayingEventPayload(true, null)), listOf(event.eventName, event.payload))
    assertEquals(IsPlayingChangedEvent(true, null), event)
    assertNotEquals(IsPlayingChangedEvent(true, false), event)
    // The hash is 31 times the first field's hash plus 0 for the null second field: 1231 * 31 =
    // 38,161.
    assertEquals(java.lang.Boolean.hashCode(true) * 31, event.hashCode())

    assertEquals(CryptoData(1, 0, 2, byteArrayOf(1, 2, 3)), CryptoData(1, 0, 2, byteArrayOf(1, 2, 3)))
    // Equality compares the byte arrays by content, so a single differing byte makes the keys
    // unequal.
    assertNotEquals(CryptoData(1, 0, 2, byteArrayOf(1, 2, 3)), CryptoData(1, 0, 2, byteArrayOf(1, 2, 4)))
    val key = MediaPeriodId("group", 1, 2, 100, 3)
    assertSame(key, key.copyWithPeriodUid("group"))
    assertEquals(MediaPeriodId("other", 1, 2, 100, 3), key.copyWithPeriodUid("other"))
    assertFalse(MediaPeriodId("x").isAd())
    // Bytes are signed in Kotlin, so -1 and -39 are 0xFF and 0xD9.
    assertArrayEquals(byteArrayOf(-1, -39), ExpoVideoCacheModule.EOI_TAIL)
  }
}
