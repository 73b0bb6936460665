/*
 * Runs `AsyncWorkTask` and related task classes under Robolectric against real module objects. The
 * areas covered are secure-store reads and writes, digests, a file-backed data store with its
 * flows and write rules, a mutex runner, asset copying, crop output, flow collection, load
 * targets, subscriptions, Health Connect permission queries and fetch body streaming.
 * `AsyncWorkTask` takes the job's inputs followed by an integer that selects the job. `run` then
 * invokes it with a receiver: null for most jobs, and the calling `CoroutineScope` for flow
 * collection and data-store updates. Files go into the Robolectric app's files and cache
 * directories, and each test deletes or rewrites those it relies on.
 */
package unnamed

import android.graphics.Bitmap
import android.health.connect.HealthConnectService
import android.net.Uri
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import expo.modules.crypto.CryptoModule
import expo.modules.crypto.DigestAlgorithm
import expo.modules.crypto.DigestOptions
import expo.modules.fetch.NativeResponse
import expo.modules.fetch.ResponseState
import expo.modules.securestore.SecureStoreOptions
import com.canhub.cropper.CropImageView
import java.io.File
import java.io.IOException
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@Suppress("UNCHECKED_CAST")
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class StorageTasksTest {
  private val app = RuntimeEnvironment.getApplication()

  /**
   * Calls the task's invoke operator with the given receiver.
   */
  private suspend fun AsyncWorkTask.run(receiver: Any?) = this(receiver)

  @Test
  fun secureStoreKeepsValuesByKey() = runBlocking {
    val module = SecureStoreModule(app)
    val options = SecureStoreOptions()
    val store = SecureStoreSuspendLambda(module, 0)
    // Mode 0 stores with arguments (value, key, options): "one" under key "a".
    store(this, arrayOf("one", "a", options))
    store(this, arrayOf("two", "b", options))
    // Mode 1 reads with (key, options). A key never written gives null.
    assertEquals(listOf("one", "two", null), listOf("a", "b", "c").map { SecureStoreSuspendLambda(module, 1)(this, arrayOf(it, options)) })
    // Task mode 9 reads key "b" through the module and returns its stored value.
    assertEquals("two", AsyncWorkTask(module, "b", options, 9).run(null))
    // Options built with "other" don't see values written with default options.
    assertNull(SecureStoreSuspendLambda(module, 1)(this, arrayOf("a", SecureStoreOptions("other"))))
    val nullKey = runCatching { store(this, arrayOf("x", null, options)) }.exceptionOrNull()
    // A null key fails with a `ModuleException` whose code is 3.
    assertEquals(3, (nullKey as ModuleException).code)
  }

  @Test
  fun digestsInHexAndBase64() = runBlocking {
    // `DispatcherRef` acts as a mutable box for each argument of the crypto task.
    fun ref(value: Any?) = DispatcherRef().apply { this.value = value }
    suspend fun digest(algorithm: DigestAlgorithm, encoding: DigestOptions.Encoding) =
      DataStoreCryptoTask(0, ref(algorithm), ref("abc"), ref(DigestOptions(encoding)), CryptoModule()).run()
    assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", digest(DigestAlgorithm.SHA256, DigestOptions.Encoding.HEX))
    assertEquals("900150983cd24fb0d6963f7d28e17f72", digest(DigestAlgorithm.MD5, DigestOptions.Encoding.HEX))
    assertEquals("ungWv48Bz+pBQUDeXa4iI7ADYaOWF3qctBD/YfIAFa0=", digest(DigestAlgorithm.SHA256, DigestOptions.Encoding.BASE64))
  }

  /**
   * A store backed by `file`. When the file is absent it reads as `default`, which is "a" unless
   * given.
   */
  private fun store(file: File, default: Any? = "a") = PermissionRequester(file, default, CoroutineContextHolder(Dispatchers.IO))

  /**
   * Job 4 takes the current value, runs `transform` on it and returns what was written.
   */
  private suspend fun CoroutineScope.update(store: PermissionRequester, transform: suspend (Any?) -> Any?) =
    AsyncWorkTask(store, transform, 4).run(this)

  @Test
  fun dataStoreFlowsUpdatesAndWrites() = runBlocking {
    val file = File(app.filesDir, "store.bin").apply { delete() }
    val store = store(file)
    // Collects exactly three emissions: the initial value and two updates.
    val seen = async { store.data().take(3).toList() }
    // Waits until the collector is registered, so the first update can't be missed.
    while (store.collectors.get() == 0) yield()
    assertEquals("ab", update(store) { it as String + "b" })
    yield()
    assertEquals("ab", store.data().first())
    update(store) { "c" }
    // The collector saw the default "a", then "ab", then "c".
    assertEquals(listOf("a", "ab", "c"), withTimeout(5000) { seen.await() })
    // A new store on the same file reads the persisted value.
    assertEquals("c", store(file).data().first())

    val version = store.versionCoordinator().count
    // An update that returns the value unchanged does not advance the version count.
    update(store) { it }
    assertEquals(version, store.versionCoordinator().count)
    val prefs = store(File(app.filesDir, "prefs.bin").apply { delete() }, MutablePrefs())
    // The transform changes the current value in place instead of returning a new one, and the
    // update fails.
    val mutated = runCatching { update(prefs) { (it as MutablePrefs).apply { values[PrefKey("k")] = 1 } } }.exceptionOrNull()
    assertTrue(mutated!!.message!!.startsWith("Data in DataStore was mutated"))

    // Once the cache holds a final state with an exception, `data` completes with no values.
    store.cache.update(FinalState(IllegalStateException("closed")))
    assertEquals(emptyList<Any?>(), store.data().toList())
    file.writeText("not a serialized value")
    // A file that can't be read as a value throws `CorruptDataException` on the first read.
    assertThrows(CorruptDataException::class.java) { runBlocking { store(file).data().first() } }

    val counter = IntHolder()
    val held = DispatcherRef().apply { value = "kept" }
    // Job 1 writes the held value into the store, replacing the corrupt file, and increments the
    // counter once.
    DataStoreCryptoTask(1, held, store(file), counter, null).run()
    assertEquals(1, counter.value)
    assertEquals("kept", store(file).data().first())
  }

  @Test
  fun mutexCopiesAndHeartbeat() = runBlocking {
    val runner = MutexRunner("")
    val order = mutableListOf<String>()
    val first = launch { runner.withLock { order += "first in"; delay(50); order += "first out" } }
    // Lets the launched coroutine take the lock first, so the second `withLock` has to wait.
    yield()
    runner.withLock { order += "second" }
    first.join()
    // The second block runs only after the first has released the lock, despite the delay.
    assertEquals(listOf("first in", "first out", "second"), order)
    val locked = mutableListOf<Boolean>()
    // `withTryLock` passes whether it got the lock: false while the outer `withLock` still holds
    // it.
    runner.withLock { runner.withTryLock { locked += it } }
    // The lock is released after each try, so both later tries get it.
    runner.withTryLock { locked += it }
    runner.withTryLock { locked += it }
    assertEquals(listOf(false, true, true), locked)

    val original = MutablePrefs().apply { values[PrefKey("a")] = 1 }
    // Mode 1 runs the transform on a copy: the original keeps one entry and the copy has two.
    val copy = CopyMapContinuation(1, original) { it.apply { values[PrefKey("b")] = 2 } }()!!
    assertEquals(listOf(1, 2), listOf(original.values.size, copy.values.size))
    // Mode 0 returns a frozen result and leaves the original unfrozen.
    val frozen = CopyMapContinuation(0, original) { MutablePrefs() }()!!
    assertTrue(frozen.frozen)
    assertFalse(original.frozen)

    val heartbeat = MutablePrefs()
    // Stores the given timestamp under the "fire-global" key.
    HeartbeatTimestampWriter(42L).invoke(heartbeat)
    assertEquals(42L, heartbeat.values[PrefKey("fire-global")])
  }

  @Test
  fun assetDownloadCopiesTheStreamAndWrapsFailures() = runBlocking {
    val source = File(app.cacheDir, "asset.txt").apply { writeText("asset") }
    val target = File(app.cacheDir, "copy.txt")
    // Copies the source URI's bytes to the target file and returns the target as a file `Uri`.
    val uri = AsyncWorkTask(AssetDownloader(app), source.toURI(), target, 0).run(null)
    assertEquals(listOf(Uri.fromFile(target), "asset"), listOf(uri, target.readText()))
    val empty = File(app.cacheDir, "empty.txt").apply { writeText("") }
    AsyncWorkTask(AssetDownloader(app), empty.toURI(), target, 0).run(null)
    // An empty source still copies, but logs one warning under the "ExpoAsset" tag.
    assertTrue(ShadowLog.getLogsForTag("ExpoAsset").single().msg.endsWith("is empty. It might be conflicting with another asset, or corrupted."))
    val missing = URI("file:///nowhere/asset.txt")
    val failure = runCatching { AsyncWorkTask(AssetDownloader(app), missing, target, 0).run(null) }.exceptionOrNull()!!
    assertEquals("Unable to download asset from url: $missing", failure.message)
    // A missing source becomes a new exception naming the URL, with the `IOException` as its
    // cause.
    assertTrue(failure.cause is IOException)
  }

  @Test
  fun cropWriteProducerLoadsAndSubscriptions() = runBlocking {
    val results = mutableListOf<ImageLoadResult>()
    val output = Uri.fromFile(File(app.cacheDir, "crop.png"))
    val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
    val request = BitmapLoadRequest(app, null, bitmap, floatArrayOf(), 0, 4, 4, false, 1, 1, 0, 0, false, false,
      CropImageView.RequestSizeOptions.NONE, Bitmap.CompressFormat.PNG, 100, output) { results += it }
    // Job 1 writes the bitmap to the output `Uri` as PNG. It reports once, with the sample size
    // taken from the `BitmapResult` (2 here).
    AsyncWorkTask(request, bitmap, BitmapResult(bitmap, 2), 1).run(null)
    assertEquals(listOf(output, 2), listOf(results.single().uri, results.single().sampleSize))
    assertTrue(File(output.path!!).length() > 0)

    val produced = mutableListOf<Any?>()
    val flow = channelFlow { send(1); send(2); send(3) } as ChannelFlow<*>
    // Job 2 collects the channel flow into the collector within the calling scope, keeping the
    // sent order.
    AsyncWorkTask(FlowCollector<Any?> { produced += it }, flow, 2).run(this)
    assertEquals(listOf(1, 2, 3), produced)

    val target = object : LoadTarget {
      val slots = arrayOfNulls<LoadedValue>(3)
      override fun setFirstResult(value: LoadedValue) { slots[0] = value }
      override fun setSecondResult(value: LoadedValue) { slots[1] = value }
      override fun setThirdResult(value: LoadedValue) { slots[2] = value }
    }
    var loads = 0
    // Job 6 calls the loader three times and passes each result to the next setter in order.
    // `loads` numbers them 1, 2, 3.
    AsyncWorkTask(null, null, target, 6).run(AsyncLoader { _, _ -> LoadedValue(++loads) })
    assertEquals(listOf(1, 2, 3), target.slots.map { it!!.value })

    val heard = mutableListOf<Long?>()
    // Job 7 delivers the value 7 to the subscription once.
    AsyncWorkTask(SubscriptionOwner(MutexRunner("")), Subscription { heard += it }, 7L, 7).run(null)
    assertEquals(listOf<Long?>(7L), heard)
  }

  @Test
  fun grantedPermissionsResolveOrReject() = runBlocking {
    val service = HealthConnectService()
    val permissions = service.permissionController as HealthConnectService.Permissions
    permissions.granted += "android.permission.health.READ_STEPS"
    val granted = RecordingPromise()
    // Job 5 resolves the promise with an array of maps, one per granted permission. READ_STEPS
    // comes out as record type "Steps".
    AsyncWorkTask(granted, HealthConnectHolder(service), 5).run(null)
    val records = (granted.value as JavaOnlyArray).toArrayList().map { (it as ReadableMap).getString("recordType") }
    assertEquals(listOf("Steps"), records)
    permissions.failure = SecurityException()
    val refused = RecordingPromise()
    // When the permission query throws `SecurityException`, the promise is rejected with code
    // "PERMISSION_ERROR".
    AsyncWorkTask(refused, HealthConnectHolder(service), 5).run(null)
    assertEquals("PERMISSION_ERROR", refused.code)
  }

  /**
   * A minimal 200 response for job 8, with `body` as given, possibly null.
   */
  private fun response(body: ResponseBody?) = Response.Builder().request(Request.Builder().url("http://localhost/").build())
    .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(body).build()

  @Test
  fun fetchBodyStreamsThenCompletes() = runBlocking {
    val native = NativeResponse()
    // Job 8 streams the body into the native response and then signals completion.
    AsyncWorkTask(response("hello".toResponseBody()), native, 8).run(null)
    assertEquals("hello", String(native.bytes))
    // Events come in this order: data, completion, then ready for JS finalization.
    assertEquals(listOf("didReceiveResponseData", "didComplete", "readyForJSFinalization"), native.events)
    assertEquals(ResponseState.BODY_COMPLETED, native.getState())

    val untouched = NativeResponse()
    // With no body nothing is streamed: no events, and the state stays RESPONSE_RECEIVED.
    AsyncWorkTask(response(null), untouched, 8).run(null)
    assertEquals(listOf(ResponseState.RESPONSE_RECEIVED, emptyList<String>()), listOf(untouched.getState(), untouched.events))

    val failing = object : ResponseBody() {
      override fun contentType() = null
      override fun contentLength() = -1L
      override fun source(): BufferedSource = object : ForwardingSource(Buffer()) {
        override fun read(sink: Buffer, byteCount: Long): Long = throw IOException("reset")
      }.buffer()
    }
    val broken = NativeResponse()
    // A read failure propagates as `IOException`.
    assertThrows(IOException::class.java) { runBlocking { AsyncWorkTask(response(failing), broken, 8).run(null) } }
    // No event is sent, not even completion.
    assertEquals(emptyList<String>(), broken.events)
  }
}
