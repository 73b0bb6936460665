/*
 * Exercises the bodies of a coroutine task class whose kind number picks the body to run. These
 * cover health permission requests and revocation, preference reads and edits, image decoding and
 * cropping, biometric prompts, audio polling, configuration events and an actor loop. The file
 * also tests the health aggregation fallback and the flow emitters. Tasks that post work to the
 * main thread run on an IO worker while the test thread keeps idling the main looper, and the
 * others run directly inside runBlocking. Results come back through recording promises, callbacks
 * or the task's return value.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.health.connect.HealthConnectService
import android.media.ExifInterface
import android.net.Uri
import android.os.Looper
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.SpeedRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.AggregateRequest as ClientAggregateRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Pressure
import androidx.health.connect.client.units.Velocity
import app.lorvilix.app.MainActivity
import com.canhub.cropper.CropImageView
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import expo.modules.audio.BaseAudioPlayer
import java.io.File
import java.time.Instant
import java.time.ZoneOffset
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class CoroutineTaskTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * The fixed start of the aggregation window; the record and sample times below are given as
   * second offsets from it.
   */
  private val day = Instant.parse("2026-12-01T00:00:00Z")

  /**
   * The fourth argument is the kind. Casting to a suspend receiver lambda lets a test invoke the
   * task inside its own scope.
   */
  private fun task(receiver: Any?, argument: Any?, kind: Int) = CoroutineTask(receiver, argument, null, kind) as suspend CoroutineScope.() -> Any?

  // Runs the task off the main thread while the main looper turns, as the app's dispatchers need.
  private fun runOnWorker(task: suspend CoroutineScope.() -> Any?): Result<Any?> {
    val deferred = CoroutineScope(Dispatchers.IO).async(block = task)
    // Each pass runs whatever the task has posted to the main looper, since nothing else turns it.
    // The short sleep keeps the loop from spinning.
    while (!deferred.isCompleted) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(5)
    }
    // Awaiting inside runCatching turns a failing task into a failed Result instead of an
    // exception thrown in the test.
    return runCatching { runBlocking { deferred.await() } }
  }

  @Test
  fun requestPermissionLaunchesTheNamesAndResolvesTheGrantedOnes() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val promise = RecordingPromise()
    // There are five entries: Steps read appears twice and Steps delete is included. Only three
    // distinct permission names are launched, so duplicates collapse and delete access adds no
    // permission.
    val asked = JavaOnlyArray.of(
      hashMapOf("recordType" to "Steps", "accessType" to "read"),
      hashMapOf("recordType" to "Weight", "accessType" to "write"),
      hashMapOf("recordType" to "ReadHealthDataHistory", "accessType" to "read"),
      hashMapOf("recordType" to "Steps", "accessType" to "read"),
      hashMapOf("recordType" to "Steps", "accessType" to "delete"),
    )
    runBlocking {
      val job = async(block = task(asked, promise, 9))
      // Yielding lets the task run until it launches the permission activity and suspends to wait
      // for its result.
      yield()
      val started = shadowOf(activity).nextStartedActivityForResult
      assertEquals(setOf("android.permission.health.READ_STEPS", "android.permission.health.WRITE_WEIGHT",
        "android.permission.health.READ_HEALTH_DATA_HISTORY"),
        started.intent.getStringArrayExtra("androidx.health.EXTRA_REQUEST_PERMISSIONS")!!.toSet())
      val granted = arrayOf("android.permission.health.READ_STEPS")
      // Only READ_STEPS comes back granted, so the promise resolves with just the "read Steps"
      // entry.
      shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("androidx.health.EXTRA_REQUEST_PERMISSIONS", granted))
      withTimeout(5000) { job.join() }
    }
    val records = (promise.value as JavaOnlyArray).toArrayList().map { (it as ReadableMap).let { m -> m.getString("accessType") + " " + m.getString("recordType") } }
    assertEquals(listOf("read Steps"), records)
    // An unknown record type is thrown from the task itself rather than rejected through the
    // promise.
    assertThrows(InvalidRecordTypeException::class.java) {
      runBlocking { task(JavaOnlyArray.of(hashMapOf("recordType" to "Sleep", "accessType" to "read")), promise, 9)(this) }
    }
  }

  @Test
  fun revokeAllResolvesTrueAndAFailureRejects() = runBlocking {
    val service = HealthConnectService()
    val permissions = service.permissionController as HealthConnectService.Permissions
    permissions.granted += "android.permission.health.READ_STEPS"
    val revoked = RecordingPromise()
    // Kind 10 revokes every granted permission and resolves true.
    task(HealthConnectHolder(service), revoked, 10)(this)
    assertEquals(true, revoked.value)
    assertTrue(permissions.granted.isEmpty())
    // When the permission controller fails, the task rejects with PERMISSION_ERROR instead of
    // throwing.
    permissions.failure = SecurityException()
    val refused = RecordingPromise()
    task(HealthConnectHolder(service), refused, 10)(this)
    assertEquals("PERMISSION_ERROR", refused.code)
  }

  @Test
  fun aggregationFallbackFoldsSamplesInsideTheRangeAndMergesWithThePlatform() = runBlocking {
    val service = HealthConnectService()
    fun speed(from: Long, to: Long, vararg samples: Pair<Long, Double>) = SpeedRecord(day.plusSeconds(from), ZoneOffset.UTC,
      day.plusSeconds(to), ZoneOffset.UTC, samples.map { SpeedRecord.Sample(day.plusSeconds(it.first), Velocity.metersPerSecond(it.second)) },
      Metadata.manualEntry())
    fun pressure(at: Long, systolic: Double, diastolic: Double) = BloodPressureRecord(time = day.plusSeconds(at), zoneOffset = ZoneOffset.UTC,
      systolic = Pressure.millimetersOfMercury(systolic), diastolic = Pressure.millimetersOfMercury(diastolic), metadata = Metadata.manualEntry())
    service.insertRecords(listOf(
      speed(0, 1800, 300L to 10.0, 600L to 20.0),
      // Starts before the range, so only a read from a day earlier finds its sample inside.
      speed(-3600, 1200, -1800L to 5.0, 600L to 30.0),
      pressure(300, 120.0, 80.0), pressure(2400, 140.0, 90.0), pressure(-600, 200.0, 100.0),
      StepsRecord(day, ZoneOffset.UTC, day.plusSeconds(60), ZoneOffset.UTC, 40, Metadata.manualEntry()),
      NutritionRecord(startTime = day, startZoneOffset = null, endTime = day.plusSeconds(600), endZoneOffset = null,
        transFat = Mass.grams(2.0), metadata = Metadata.manualEntry()),
    ))
    val result = service.aggregate(ClientAggregateRequest(setOf(SpeedRecord.SPEED_AVG, SpeedRecord.SPEED_MIN, SpeedRecord.SPEED_MAX,
      BloodPressureRecord.SYSTOLIC_AVG, BloodPressureRecord.SYSTOLIC_MIN, BloodPressureRecord.DIASTOLIC_MAX, StepsRecord.COUNT_TOTAL,
      NutritionRecord.TRANS_FAT_TOTAL),
      TimeRangeFilter.between(day, day.plusSeconds(7200))))
    // Only samples inside the window count. The values 10 and 20 from the first record and 30 from
    // the second give an average of 20, a minimum of 10 and a maximum of 30. The 5 at -1800 is
    // left out.
    assertEquals(listOf(20.0, 10.0, 30.0), listOf(SpeedRecord.SPEED_AVG, SpeedRecord.SPEED_MIN, SpeedRecord.SPEED_MAX).map { result[it]!!.inMetersPerSecond })
    // Pressures at 300 and 2400 give a systolic average of (120 + 140) / 2 = 130 and a diastolic
    // maximum of 90. The 200/100 reading at -600 lies before the window.
    assertEquals(listOf(130.0, 120.0, 90.0), listOf(BloodPressureRecord.SYSTOLIC_AVG, BloodPressureRecord.SYSTOLIC_MIN, BloodPressureRecord.DIASTOLIC_MAX)
      .map { result[it]!!.inMillimetersOfMercury })
    assertEquals(40L, result[StepsRecord.COUNT_TOTAL])
    assertEquals(2.0, result[NutritionRecord.TRANS_FAT_TOTAL]!!.inGrams, 1e-9)
    assertEquals(1, result.dataOrigins.size)
    // Reading steps as a flow gives one map per record, with the count stored as a double.
    val steps = Durations.toFlow(service, DataRecord(StepsRecord::class, TimeRangeFilter())).toList()
    assertEquals(40.0, (steps.single() as ReadableMap).getDouble("count"), 0.0)
  }

  @Test
  fun flowEmittersDropWhileThePredicateHoldsAndEmitInTheCollectorsContext() = runBlocking {
    val passed = mutableListOf<Any?>()
    // Values are dropped while the predicate holds. Once 5 fails it, the flag flips, and the later
    // 1 passes even though it matches the predicate.
    val dropWhile = FlowEmitter(Flag(), FlowCollector<Any?> { passed += it }, SuspendPredicate { (it as Int) < 3 }, 0)
    listOf(1, 2, 5, 1).forEach { dropWhile.emit(it) }
    assertEquals(listOf(5, 1), passed)

    val contexts = mutableListOf<String?>()
    // The collector runs in the emitter's upstream context, so it sees the coroutine name
    // "upstream".
    val inContext = FlowEmitter(FlowCollector { contexts += "$it ${currentCoroutineContext()[CoroutineName]?.name}" }, CoroutineName("upstream"))
    inContext.emit(7)
    assertEquals(listOf("7 upstream"), contexts)
  }

  @Test
  fun preferencesReadCopiesAndNestedEditsAreRefused() {
    val key = PrefKey("bytes")
    val stored = MutablePrefs().apply { values[key] = byteArrayOf(1, 2) }
    val store = PermissionRequester(null, stored, CoroutineContextHolder(Dispatchers.IO))
    val editor = ThreadLocalEditor(store)
    runBlocking {
      // Kind 14 returns a copy of the stored bytes rather than the stored array itself, and a
      // missing key yields -1L.
      val read = task(editor, key, 14)(this) as ByteArray
      assertArrayEquals(byteArrayOf(1, 2), read)
      assertNotSame(stored.values[key], read)
      assertEquals(-1L, task(editor, PrefKey("missing"), 14)(this))
      // Kind 13 runs the edit lambda on a mutable preferences object, stores the result and
      // returns that object frozen.
      val edited = task(editor, { prefs: Any? -> (prefs as MutablePrefs).values[PrefKey("n")] = 1 }, 13)(this) as MutablePrefs
      assertEquals(1, ((store.readState(false) as ResultHolder).value as MutablePrefs).values[PrefKey("n")])
      assertTrue(edited.frozen)
    }
    // Setting the editing flag makes the next edit fail as a nested one.
    editor.editingFlag.set(true)
    assertThrows(IllegalStateException::class.java) { runBlocking { task(editor, { _: Any? -> }, 13)(this) } }
  }

  @Test
  fun imageDecodeRotatesByExifOrientation() {
    val file = File(app.cacheDir, "photo.jpg")
    // Each pass rewrites the same JPEG and sets only its EXIF orientation, so the reported
    // rotation comes from the tag alone. Orientations 3, 6 and 8 map to 180, 90 and 270 degrees,
    // and 1 maps to none.
    val degrees = listOf(3, 6, 8, 1).map { orientation ->
      file.outputStream().use { Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
      ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "$orientation"); saveAttributes() }
      val events = mutableListOf<ImageLoadEvent>()
      // Kind 3 decodes on a worker so that main-looper work can run. Exactly one load event is
      // expected, with the requested width of 8.
      runOnWorker { task(null, ImageDecodeRequest(app, Uri.fromFile(file), 8, 4) { events += it }, 3)(this) }.getOrThrow()
      events.single().also { assertEquals(8, it.bitmap!!.width) }.degreesRotated
    }
    assertEquals(listOf(180, 90, 270, 0), degrees)
  }

  @Test
  fun biometricPromptResolvesItsResultAndANullResultFails() {
    val activity = Robolectric.buildActivity(FragmentActivityRef::class.java).setup().get()
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    // Starts a prompt and waits up to five seconds for the biometric fragment to show it. If the
    // task finishes first, its result is returned without any prompt.
    fun authenticate(result: AuthenticationResult?): Result<Any?> {
      val request = BiometricRequest(activity, Runnable::run, PromptInfo("Unlock", "Cancel", 15))
      val deferred = CoroutineScope(Dispatchers.IO).async(block = task(request, cipher, 0))
      var fragment: BiometricFragment? = null
      val deadline = System.currentTimeMillis() + 5000
      while (fragment?.promptShowing != true) {
        if (deferred.isCompleted) return runCatching { runBlocking { deferred.await() } }
        assertTrue(System.currentTimeMillis() < deadline)
        Thread.sleep(5)
        fragment = activity.fragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment") as BiometricFragment?
      }
      // The cipher passed to the task must reach the prompt's crypto object.
      assertEquals(cipher, fragment!!.viewModel.cryptoObject!!.cipher)
      fragment.onPromptResult(result, 0, null)
      return runCatching { runBlocking { deferred.await() } }
    }
    val success = AuthenticationResult(CryptoObjectWrapper(cipher), 2)
    assertEquals(success, authenticate(success).getOrThrow())
    // A null prompt result fails the task with an authentication error of code 0.
    assertEquals(0, (authenticate(null).exceptionOrNull() as AuthenticationException).code)
  }

  @Test
  fun audioPollingEmitsAtOnceAndThenEachInterval() = runBlocking {
    val player = BaseAudioPlayer(null).apply { updateInterval = 1.0 }
    // Kind 1 emits a tick for the player on each poll, and take(3) stops collecting after three
    // ticks.
    val ticks = flow(CoroutineTask(null, player, null, 1) as suspend FlowCollector<Any?>.() -> Unit).take(3).toList()
    assertEquals(listOf(Unit, Unit, Unit), ticks)
  }

  @Test
  fun cropConfigurationAndActorTasksRunTheirBodies() {
    val crops = mutableListOf<ImageLoadResult>()
    val source = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
    // The eight floats are the crop corners (0,0), (4,0), (4,6) and (0,6), so the 10 by 10 source
    // yields a 4 by 6 bitmap.
    val crop = BitmapLoadRequest(app, null, source, floatArrayOf(0f, 0f, 4f, 0f, 4f, 6f, 0f, 6f), 0, 10, 10, false, 1, 1, 0, 0,
      false, false, CropImageView.RequestSizeOptions.NONE) { crops += it }
    runOnWorker(task(null, crop, 2)).getOrThrow()
    assertEquals(listOf(4, 6), crops.single().bitmap!!.let { listOf(it.width, it.height) })

    val events = mutableListOf<String>()
    val watcher = ConfigurationWatcher(object : ConfigurationWatcher.ConfigurationDelegate {
      override fun loadApp(name: String) { events += "load $name" }
      override fun onConfigurationChanged(configuration: Configuration) { events += "changed" }
    })
    runBlocking {
      // Kind 17 waits for the app to load. After a yield no event has fired yet, and only kind
      // 16's load lets the change through, giving "load" then "changed".
      val changed = async(block = task(watcher, Configuration(), 17))
      yield()
      assertEquals(emptyList<String>(), events)
      task(watcher, "main", 16)(this)
      changed.await()
    }
    assertEquals(listOf("load main", "changed"), events)

    val handled = mutableListOf<Any?>()
    runBlocking {
      val actor = ConcurrencyGroup(this, CoroutineTask(19, null, FlowCollector<Any?> { handled += it }))
      // Each send is followed by a counter update. Kind 18 then hands the queued messages to the
      // collector in the order they were sent.
      listOf("a", "b").forEach { actor.channel.send(it); actor.counter.update() }
      task(null, actor, 18)(this)
    }
    assertEquals(listOf("a", "b"), handled)
  }
}
