/*
 * Robolectric tests that pin the behaviour of image-loading helpers. The helpers covered are a
 * listener that reports once across several requests, a module that copies a URI into a named
 * cache file, a resource fetcher and its URI loader factory, and an animated-drawable resource
 * wrapper. They also cover downsampling strategies, a cached-hash map and frame cache keys, a
 * bitmap counter pool, a tail-appending stream, RIFF chunk parsing, path vertex directions and a
 * text style converter. The tests build the objects directly and drive them through public calls.
 * The asserted numbers therefore record the expected arithmetic, and the only shared state is the
 * application and its files and cache directories.
 */
package unnamed

import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.data.DataFetcher
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.image.enums.ImageTransitionCacheSkip
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.types.Either
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
class ImagesTest {
  /**
   * Robolectric's application supplies a real Context for resources, themes and the files and
   * cache directories.
   */
  private val app = RuntimeEnvironment.getApplication()

  @Test
  fun multiRequestListenerCompletesOnce() {
    val results = mutableListOf<Boolean>()
    val callback = object : CompletionCallback {
      override fun complete(success: Boolean) { results += success }
    }
    // Three request keys with four ready calls must still yield a single true.
    val all = MultiRequestListener(Flag(), callback, Counter(), listOf("a", "b", "c"))
    repeat(4) { all.onResourceReady("image", "model", null, LoadSource.LOCAL) }
    // Two keys that both fail complete the listener with false, and the ready calls that follow
    // must not report again, so the list holds one entry per listener.
    val failing = MultiRequestListener(Flag(), callback, Counter(), listOf("a", "b"))
    failing.onLoadFailed(LoadException("gone"), "model", null)
    failing.onLoadFailed(LoadException("gone"), "model", null)
    failing.onResourceReady("image", "model", null, LoadSource.LOCAL)
    failing.onResourceReady("image", "model", null, LoadSource.LOCAL)
    assertEquals(listOf(true, false), results)
  }

  @Test
  fun resolveImageDownloadsIntoANamedFile() {
    // Three known bytes let the copy be compared byte for byte.
    val source = File(app.filesDir, "source.bin").apply { writeBytes(byteArrayOf(1, 2, 3)) }
    val module = ImageResolverModule(AppContext(ReactApplicationContext(app)))
    // The first array element wraps the source URI string and the second is the wanted file name,
    // and the result is expected directly in the cache directory under that name.
    val resolved = runBlocking { module.resolveImage(arrayOf(Either<Any, String>(source.toURI().toString(), 1), "photo.bin")) }!!
    assertEquals(File(app.cacheDir, "photo.bin"), resolved)
    assertArrayEquals(byteArrayOf(1, 2, 3), resolved.readBytes())
    // Listing the whole cache directory asserts that no temporary or extra file is left beside the
    // result.
    assertEquals(listOf("photo.bin"), app.cacheDir.list()!!.toList())
    // An AppContext built without a React context yields null rather than throwing.
    assertNull(runBlocking { ImageResolverModule(AppContext(null)).resolveImage(arrayOf(Either<Any, String>("x", 1), "none")) })
  }

  @Test
  fun resourceFetcherLoadsEachFormAndFails() {
    // A drawable from the androidx core library gives an id that Robolectric can resolve.
    val id = androidx.core.R.drawable.notify_panel_notification_icon_bg
    val loaded = mutableListOf<Any?>()
    val callback = object : DataFetcher.DataCallback<Any> {
      override fun onDataReady(data: Any?) { loaded += data }
      override fun onLoadFailed(e: Exception) { loaded += e }
    }
    // For kinds 0 to 2, each load must deliver an instance of that fetcher's own dataClass and
    // report a local data source.
    for (kind in 0..2) {
      val fetcher = ResourceFetcher(app.theme, app.resources, ResourceSource(kind, app), id)
      fetcher.loadData(com.bumptech.glide.Priority.NORMAL, callback)
      assertTrue(fetcher.dataClass.isInstance(loaded.last()))
      assertEquals(com.bumptech.glide.load.DataSource.LOCAL, fetcher.dataSource)
      fetcher.cleanup()
    }
    // Kind 0 gives AssetFileDescriptor, kind 1 Drawable and kind 2 InputStream, and a null theme
    // does not change this mapping.
    assertEquals(listOf(AssetFileDescriptor::class.java, Drawable::class.java, InputStream::class.java).map { it.name },
      listOf(0, 1, 2).map { ResourceFetcher(null, app.resources, ResourceSource(it, app), id).dataClass.name })
    // An id absent from the resources is reported through onLoadFailed as
    // Resources.NotFoundException, not thrown.
    ResourceFetcher(null, app.resources, ResourceSource(2, app), 0x7f7f0001).loadData(com.bumptech.glide.Priority.HIGH, callback)
    assertTrue(loaded.last() is Resources.NotFoundException)

    // The loaders map is keyed by the model class and data class pair, which is how the URI loader
    // factory finds its delegate.
    val factory = CryptoObjectWrapper()
    val fdLoader = object : Loader() {}
    val streamLoader = object : Loader() {}
    factory.loaders[listOf(Uri::class.java, AssetFileDescriptor::class.java)] = fdLoader
    factory.loaders[listOf(Uri::class.java, InputStream::class.java)] = streamLoader
    // Factory kind 0 picks the AssetFileDescriptor loader, kind 1 the InputStream loader and kind
    // 2 the Empty singleton.
    assertEquals(listOf(fdLoader, streamLoader, Empty.INSTANCE),
      (0..2).map { (ResourceUriLoaderFactory(app.resources, it).build(factory) as ResourceLoader).uriLoader })
  }

  @Test
  fun gifResourceSizeAndRecycle() {
    val bitmapPool = LruBitmapPool(1_000_000)
    val arrays = ByteArrayPool()
    val decoder = FrameDecoderState(TaggedHolder(bitmapPool, 0, arrays)).apply {
      // Only the limit, 40, and not the capacity, 50, counts toward the resource size.
      data = ByteBuffer.allocate(50).apply { limit(40) }
      pixels = ByteArray(100)
      scratch = IntArray(8)
      block = ByteArray(16)
      previousFrame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
    }
    val recycler = Recycler()
    val first = Bitmap.createBitmap(2, 5, Bitmap.Config.ARGB_8888)
    val gif = GifState(decoder, recycler, bitmapPool, first)
    val targets = List(3) { object : LoadTarget {} }
    gif.current = targets[0]; gif.next = targets[1]; gif.pending = targets[2]
    gif.callbacks += "listener"
    val drawable = AnimatedDrawable(gif).apply { running = true }
    val resource = DrawableWrapper(0, drawable)
    // The sum is the data limit 40, plus pixels 100, plus 8 scratch ints × 4 bytes = 32, plus 40,
    // which equals the 2×5 ARGB_8888 first frame, for 212 in all.
    assertEquals(40 + 100 + 8 * 4 + 40, resource.allocationSize)
    assertEquals(AnimatedDrawable::class.java, resource.resourceClass)
    // Recycling must stop and flag the drawable, and clear the state and its callbacks. It must
    // also clear the three frame targets in order and return the three decoder arrays to the array
    // pool.
    resource.recycle()
    assertTrue(drawable.recycled && !drawable.running && gif.cleared && gif.callbacks.isEmpty())
    assertEquals(targets, recycler.cleared)
    assertEquals(listOf(decoder.pixels, decoder.scratch, decoder.block), arrays.pooled)
    // The bitmap pool then holds the first frame (2×5) and the previous frame (4×4) at 4 bytes per
    // pixel: (10 + 16) × 4 = 104.
    assertEquals((2 * 5 + 4 * 4) * 4L, bitmapPool.currentSize)
    assertNull(gif.firstFrame)

    // A plain drawable of kind 1 is sized as intrinsic width × height × 4, with a floor of 1.
    val plain = DrawableWrapper(1, BitmapDrawable(app.resources, Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888)))
    assertEquals(Math.max(1, plain.drawable.intrinsicWidth * plain.drawable.intrinsicHeight * 4), plain.allocationSize)
  }

  @Test
  fun downsampleStrategiesScaleAndRound() {
    val strategies = listOf(DownsampleStrategy.STRATEGY_0, DownsampleStrategy.STRATEGY_1, DownsampleStrategy.STRATEGY_2, DownsampleStrategy.STRATEGY_3)
    // Fitting 400×200 into 100×100 gives a width ratio of 0.25 and a height ratio of 0.5.
    // Strategies 0 and 2 take the smaller ratio, 1 takes the larger, and 3 keeps 1.
    assertEquals(listOf(0.25f, 0.5f, 0.25f, 1f), strategies.map { it.computeScaleFactor(400, 200, 100, 100) })
    // A source smaller than the target keeps factor 1 rather than scaling up to 2.
    assertEquals(1f, DownsampleStrategy.STRATEGY_0.computeScaleFactor(50, 50, 100, 100))
    assertEquals(listOf(1, 1, 1, 1), strategies.map { it.getSampleSizeRounding(400, 200, 100, 100) })
    // The option key defaults to strategy 1.
    assertSame(DownsampleStrategy.STRATEGY_1, DownsampleStrategy.STRATEGY_KEY.defaultValue)
  }

  @Test
  fun cachedHashesAndFrameKeys() {
    val map = CachedHashArrayMap(4)
    map.put("a", 1)
    val first = map.hashCode()
    map.put("b", 2)
    val second = map.hashCode()
    assertNotEquals(first, second)
    // Changing a value in place must also invalidate the cached hash.
    map.setAt(0, 5)
    assertNotEquals(second, map.hashCode())
    map.removeAt(1)
    map.clear()
    // An empty map hashes to 0, as the java.util.Map contract requires.
    assertEquals(0, map.hashCode())
    map.putAll(CachedHashArrayMap(1).apply { put("c", 3) })
    // After a bulk putAll the hash must equal a standard Map's hash of the same entries, so the
    // cache cannot go stale.
    assertEquals(mapOf("c" to 3).hashCode(), map.hashCode())

    val key = AnimatedFrameCacheKey(BaseCacheKey("content://images/1"), 3)
    assertEquals(AnimatedFrameCacheKey(BaseCacheKey("content://images/1"), 3), key)
    assertNotEquals(AnimatedFrameCacheKey(BaseCacheKey("content://images/1"), 4), key)
    // The hash is hash(uri) × 1013 + frameIndex.
    assertEquals("content://images/1".hashCode() * 1013 + 3, key.hashCode())
    assertEquals("AnimatedFrameCacheKey{imageCacheKey=content://images/1, frameIndex=3}", key.toString())
    // A frame key answers containsUri for the URI its wrapped key was built from.
    assertTrue(key.containsUri(Uri.parse("content://images/1")))
  }

  @Test
  fun counterPoolTrimsThenCreates() {
    // The cap is 1000 bytes, and ARGB_8888 bitmaps count 4 bytes per pixel.
    val pool = BitmapCounterPool(1000, PoolMemoryTracker())
    pool.release(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
    pool.release(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888))
    // Only the 10×10 bitmap's 400 bytes are held, while the 20×20 one's 1600 bytes are not counted
    // against the cap.
    assertEquals(400, pool.currentSize)
    // Asking for 64 empties the pool instead of reusing the kept bitmap and returns a fresh 1×64
    // ALPHA_8 bitmap.
    val given = pool.get(64) as Bitmap
    assertEquals(0, pool.currentSize)
    assertTrue(pool.pool.bitmaps.isEmpty())
    assertEquals(listOf(1, 64, Bitmap.Config.ALPHA_8), listOf(given.width, given.height, given.config))
  }

  @Test
  fun repeatingStreamServesTheTailAndResets() {
    // Wrapped bytes come first, then the tail. A tail byte of -1 reads back as 255, so only a true
    // end of stream returns -1.
    val stream = TailAppendingInputStream(ByteArrayInputStream(byteArrayOf(1, 2)), byteArrayOf(3, -1))
    assertEquals(1, stream.read())
    // The mark sits after the first byte, so reset replays from byte 2.
    stream.mark(10)
    assertEquals(listOf(2, 3, 255, -1), List(4) { stream.read() })
    stream.reset()
    val buffer = ByteArray(8)
    // A bulk read does not cross into the tail: it returns the single remaining wrapped byte, then
    // the two tail bytes, then -1.
    assertEquals(1, stream.read(buffer))
    assertEquals(2, stream.read(buffer))
    assertEquals(-1, stream.read(buffer))
    val unmarkable = TailAppendingInputStream(object : FilterInputStream(ByteArrayInputStream(ByteArray(0))) {
      override fun markSupported() = false
    }, ByteArray(0))
    // Reset on a stream whose source lacks mark support fails with an IOException carrying this
    // exact message.
    assertEquals("mark is not supported", assertThrows(IOException::class.java) { unmarkable.reset() }.message)
  }

  @Test
  fun riffChunksAndPathVertices() {
    assertEquals(0x4C385056, Vp8lChunk.VP8L_FOURCC)
    assertEquals(RiffChunkType.fourCc("ANIM"), AnimChunk.ID)
    val anim = AnimChunk()
    // Read little-endian, bytes 02 00 00 01 give background 0x01000002, and bytes 10 27 give loop
    // count 0x2710 = 10000.
    anim.parse(ChunkReader(ByteArrayInputStream(byteArrayOf(0x02, 0, 0, 0x01, 0x10, 0x27))))
    assertEquals(listOf(0x01000002, 10000), listOf(anim.backgroundColor, anim.loopCount))

    // (3, 4) normalises to (0.6, 0.8) and (0, 5) to (0, 1), and their sum (0.6, 1.8) is the
    // expected direction.
    val vertex = PathVertex(0f, 0f, 3f, 4f)
    vertex.addPoint(0f, 5f)
    assertEquals(listOf(0.6f, 1.8f, false), listOf(vertex.dirX, vertex.dirY, vertex.hasCusp))
    // Directions (1, 0) and (-2, 0) are opposite, so a cusp is flagged and the direction becomes
    // the perpendicular (0, -1).
    val cusp = PathVertex(0f, 0f, 1f, 0f)
    cusp.addPoint(-2f, 0f)
    assertTrue(cusp.hasCusp)
    assertEquals(0f, cusp.dirX, 0f)
    assertEquals(-1f, cusp.dirY, 0f)
  }

  @Test
  fun textStyleFollowsProgressAndCacheSkipMaps() {
    fun style(name: String, size: Float) = TextStyle().apply { this.name = name; this.size = size; offsetStart = PointF(1f, 2f) }
    val start = style("start", 10f)
    val end = style("end", 20f)
    // The holder's text Hello becomes the name of every configured style, whatever the start or
    // end style says.
    val converter = TextStyleConverter(ConfigRecord(0), TaggedHolder(null, 0, "Hello"), TextStyle())
    // At progress 1 the size is the end size 20, and the end style's name is left in the scratch
    // style.
    val atEnd = converter.configure(0f, 10f, start, end, 1f, 1f, 1f) as TextStyle
    assertEquals(listOf("Hello", 20f), listOf(atEnd.name, atEnd.size))
    assertEquals("end", converter.scratch.depthY)
    // Progress 0.5 still yields the start size 10 rather than a blend of 15.
    val midway = converter.configure(0f, 10f, start, end, 0.5f, 0.5f, 0.5f) as TextStyle
    assertEquals(listOf("Hello", 10f), listOf(midway.name, midway.size))

    // The switch map turns each ImageTransitionCacheSkip ordinal into case numbers 1, 2 and 3, in
    // declaration order.
    val map = ImageCacheSkipMap.`$SwitchMap$expo$modules$image$enums$ImageTransitionCacheSkip`
    assertEquals(listOf(1, 2, 3), ImageTransitionCacheSkip.values().map { map[it.ordinal] })
  }
}
