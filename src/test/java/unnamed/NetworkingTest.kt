/*
 * Tests networking helpers against a Robolectric React context. NativeObjectFactory creates blob
 * ids, native responses and native requests by integer kind, all through the one module holder
 * built below. ResponseCacheInterceptor copies response bodies into a Cache as the caller reads
 * them and requires a body to be present. The last test pins the OkHttp logger-name tag table and
 * the completion callbacks that remove in-flight loads and notify idle listeners.
 */
package unnamed

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.blob.BlobModule
import expo.modules.fetch.NativeRequest
import expo.modules.fetch.NativeResponse
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkingTest {
  private val react = ReactApplicationContext(RuntimeEnvironment.getApplication())
  /**
   * Every factory call in the first test goes through this holder, so responses take their scope
   * from this app context.
   */
  private val module = AppContextHolder(AppContextHandle(react, CoroutineContextHolder(Dispatchers.IO)), null)

  @Test
  fun fetchObjectsStoreBlobsAndMakeResponsesAndRequests() {
    // Before BlobModule is registered, kind 0 fails with ModuleException code 16 instead of
    // storing the bytes.
    assertEquals(16, assertThrows(ModuleException::class.java) { NativeObjectFactory(module, 0).invoke(arrayOf<Any>(byteArrayOf(1))) }.code)
    val blobs = BlobModule()
    react.registerNativeModule(BlobModule::class.java, blobs)
    // Once the module is registered, each byte array is stored under its own id, and resolving an
    // id returns the stored bytes.
    val ids = listOf(byteArrayOf(1), byteArrayOf(2, 3)).map { NativeObjectFactory(module, 0).invoke(arrayOf<Any>(it)) as String }
    assertNotEquals(ids[0], ids[1])
    assertEquals(listOf(1, 2), ids.map { blobs.resolve(it).size })

    val response = NativeObjectFactory(module, 1).invoke(arrayOf<Any>()) as NativeResponse
    assertSame(module.appContext.scope, response.scope)
    // The response's scope is the same object as the lazily created app context value.
    assertSame(module.lazyAppContext.value, (NativeObjectFactory(module, 1).invoke(arrayOf<Any>()) as NativeResponse).scope)
    // Kind 2 wraps the given response in a request instead of creating a new one.
    assertSame(response, (NativeObjectFactory(module, 2).invoke(arrayOf<Any>(response)) as NativeRequest).response)
  }

  @Test
  fun responsesReadThroughTheInterceptorReachTheCacheWhole() {
    val cache = Cache()
    val client = OkHttpClient.Builder().addInterceptor(ResponseCacheInterceptor(cache)).build()
    MockWebServer().use { server ->
      server.enqueue(MockResponse().setBody("first body"))
      server.enqueue(MockResponse().setBody("second"))
      // The bodies are read in full inside use, so the cache entries must equal the complete
      // bodies in call order.
      val bodies = List(2) { client.newCall(Request.Builder().url(server.url("/")).build()).execute().use { it.body!!.string() } }
      assertEquals(listOf("first body", "second"), bodies)
      assertEquals(bodies, cache.entries.map { String(it) })
    }
    // FakeChain returns a 204 with no body, and the interceptor rejects it with Kotlin's standard
    // requireNotNull message.
    val failure = assertThrows(IllegalArgumentException::class.java) { ResponseCacheInterceptor(cache).intercept(FakeChain()) }
    assertEquals("Required value was null.", failure.message)
  }

  /**
   * Minimal chain: proceed builds a body-less 204 for whatever request it is given, and call()
   * throws IOException so any use of it would fail the test.
   */
  private class FakeChain : Interceptor.Chain {
    private val request = Request.Builder().url("http://localhost/").build()
    override fun request() = request
    override fun proceed(request: Request) = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(204).message("No Content").build()
    override fun connection() = null
    override fun call() = throw IOException()
    override fun connectTimeoutMillis() = 0
    override fun withConnectTimeout(timeout: Int, unit: java.util.concurrent.TimeUnit) = this
    override fun readTimeoutMillis() = 0
    override fun withReadTimeout(timeout: Int, unit: java.util.concurrent.TimeUnit) = this
    override fun writeTimeoutMillis() = 0
    override fun withWriteTimeout(timeout: Int, unit: java.util.concurrent.TimeUnit) = this
  }

  @Test
  fun logTagsAndLoadCleanup() {
    // Logger names map to tags, and two names map to an empty string.
    assertEquals(mapOf("okhttp3" to "OkHttp", "okhttp3.OkHttpClient" to "", "okhttp3.internal.http2.Http2" to "",
      "okhttp3.internal.concurrent.TaskRunner" to "okhttp.TaskRunner", "okhttp3.mockwebserver.MockWebServer" to "okhttp.MockWebServer"),
      OkHttpTelemetry.NAME_LABELS)

    var notices = 0
    // The listener is registered on a shared global list, so it is cleared at the end of the test
    // to keep other tests unaffected.
    InFlightLoads.idleListeners += Runnable { notices++ }
    val flags = List(3) { AtomicBoolean() }
    listOf("a", "b", "c").forEach { InFlightLoads.loads[it] = Any() }
    // Success and IOException both clear the load and set the callback's flag.
    RequestCompletionCallback("a", flags[0], 0).onResult(null)
    RequestCompletionCallback("b", flags[1], 1).onResult(IOException())
    // While "c" is still in flight no idle notice is sent.
    assertEquals(0, notices)
    RequestCompletionCallback("c", flags[2], 0).onResult(null)
    // Removing the last load sends exactly one idle notice, and all three flags are set.
    assertEquals(listOf(1, true, true, true), listOf(notices) + flags.map { it.get() })
    InFlightLoads.idleListeners.clear()
  }
}
