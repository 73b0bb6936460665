/*
 * Robolectric tests that build small targets and drive them through MultiCaseLambda or
 * RunnableTask, each constructed with a numeric case and a target. The cases cover daily usage
 * preference pruning, header icons and dialog themes, event emission and posted callbacks, React
 * host start handling, and frame-callback and timer scheduling. They also cover emoji font
 * loading, a foreground-state binder call, capture result delivery under a permit and bandwidth
 * reset on a network change. After invoking a case one or more times, each test asserts on fields
 * the target records.
 */
package unnamed

import android.app.ActivityManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import android.view.Choreographer
import app.lorvilix.app.R
import com.facebook.react.bridge.ReactContext
import com.facebook.react.common.LifecycleState
import com.facebook.react.modules.core.JavaTimerManager
import com.facebook.react.runtime.ReactHostImpl
import java.io.File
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MergedCallbacksTest {
  private val app = RuntimeEnvironment.getApplication()

  @Test
  fun dayPrefsKeepOnlyToday() {
    val tracker = DailyUsageTracker()
    // Today's key comes from the tracker itself, so the test holds on any date.
    val today = tracker.dayKey(System.currentTimeMillis())
    val prefs = MutablePrefs()
    prefs.values[PrefKey("a")] = setOf(today, "2020-01-01")
    prefs.values[PrefKey("b")] = setOf("2020-01-02")
    prefs.values[PrefKey("c")] = setOf(today)
    prefs.values[PrefKey("name")] = "kept"
    // Case 7 keeps only sets that contain today's key and trims them to it. It leaves non-set
    // values alone and stores the count of surviving sets, 2, under countKey.
    MultiCaseLambda(7, tracker).invoke(prefs)
    assertEquals(mapOf(PrefKey("a") to setOf(today), PrefKey("c") to setOf(today), PrefKey("name") to "kept", DailyUsageTracker.countKey to 2L), prefs.values)
    // When no set holds today's key, both the stale set and the old count are removed.
    val stale = MutablePrefs().apply { values[PrefKey("b")] = setOf("2020-01-02"); values[DailyUsageTracker.countKey] = 4L }
    MultiCaseLambda(7, tracker).invoke(stale)
    assertTrue(stale.values.isEmpty())
  }

  /**
   * An IconSource outside the handled cases, used to reach the when-exhaustiveness failure.
   */
  private object OtherIcon : IconSource

  @Test
  fun headerIconsAndDialogThemes() {
    val icon = ColorDrawable(1)
    val header = HeaderConfigView()
    // The first, unsuppressed call applies the icon and sets appliedChanges to 1. While updates
    // are suppressed, a new custom icon is still stored and a default icon does not replace it.
    MultiCaseLambda(22, header).invoke(CustomIcon(icon))
    header.updatesSuppressed = true
    MultiCaseLambda(22, header).invoke(CustomIcon(ColorDrawable(2)))
    MultiCaseLambda(22, header).invoke(DefaultIcon.INSTANCE)
    assertEquals(listOf<Any?>(2, 1), listOf((header.backButtonIcon as ColorDrawable).color, header.appliedChanges))
    assertThrows(NoWhenBranchMatchedException::class.java) { MultiCaseLambda(22, header).invoke(OtherIcon) }

    val shown = mutableListOf<Any>()
    // Case 23 wraps a drawable in DrawableIcon and maps null to the NoIcon singleton.
    MultiCaseLambda(23, IconCallback { shown += it }).invoke(icon)
    MultiCaseLambda(23, IconCallback { shown += it }).invoke(null)
    assertSame(icon, (shown[0] as DrawableIcon).drawable)
    assertSame(NoIcon.INSTANCE, shown[1])

    val state = IconState().apply { defaultIcon = ColorDrawable(0) }
    // Case 25 makes a custom icon's drawable current. A default icon makes the default drawable
    // current and counts a refresh on each call, here twice.
    MultiCaseLambda(25, state).invoke(CustomIcon(icon))
    assertSame(icon, state.currentIcon())
    state.customIcon = null
    MultiCaseLambda(25, state).invoke(DefaultIcon.INSTANCE)
    MultiCaseLambda(25, state).invoke(DefaultIcon.INSTANCE)
    assertEquals(listOf<Any>(state.defaultIcon, 2), listOf(state.currentIcon(), state.refreshes))
    assertThrows(NoWhenBranchMatchedException::class.java) { MultiCaseLambda(25, state).invoke(OtherIcon) }

    val themes = mutableListOf<Int>()
    var told = 0
    val host = ThemedHost({ themes += it }, { _, _ -> told++ })
    // Case 24 maps mode 16 to the light theme, 32 to the dark theme and any other value to
    // day-night, and the second callback fires for every mode.
    for (mode in listOf(16, 32, 0)) MultiCaseLambda(24, host).invoke(mode)
    assertEquals(listOf(R.style.Theme_Material3_Light_NoActionBar, R.style.Theme_Material3_Dark_NoActionBar, R.style.Theme_Material3_DayNight_NoActionBar), themes)
    assertEquals(3, told)
  }

  @Test
  fun eventsGoToTheEmitterAndCallbacksRunLater() {
    val context = ReactContext(app, 8)
    // Case 6 emits through the dispatcher held in the ref, and an empty ref drops the value.
    val emitter = DispatcherRef().apply { value = ReactEventDispatcher(context, 21) }
    MultiCaseLambda(6, EventDispatcherHolder(emitter)).invoke(3)
    MultiCaseLambda(6, EventDispatcherHolder(emitter)).invoke(4)
    MultiCaseLambda(6, EventDispatcherHolder(DispatcherRef())).invoke(5)
    val events = context.eventDispatcher.dispatched.map { it as IntValueEvent }
    assertEquals(listOf(3, 4), events.map { it.value })
    // Each event carries the context's surface id 8 and the dispatcher's view tag 21.
    assertEquals(listOf(8, 21), listOf(events[0].surfaceId, events[0].viewTag))

    val received = mutableListOf<Any?>()
    val drawable = ColorDrawable(5)
    // Case 8 defers the callback: the value arrives only after the main looper runs the posted
    // work.
    MultiCaseLambda(8, { value: Any? -> received += value }).invoke(drawable)
    assertTrue(received.isEmpty())
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf<Any?>(drawable), received)
  }

  /**
   * A task result with a fixed faulted flag and result value.
   */
  private class Task(private val faulted: Boolean, private val result: Any?) : TaskResult {
    override fun isFaulted() = faulted
    override fun getResult() = result
  }

  @Test
  fun hostStartResumesOnlyWhenAsked() {
    val host = ReactHostImpl(app, null, null)
    val queued = mutableListOf<Runnable>()
    host.bgExecutor = java.util.concurrent.Executor { queued += it }
    // A faulted task queues a HostRunnable on the background executor.
    MultiCaseLambda(18, host).invoke(Task(true, null))
    assertTrue(queued.single() is HostRunnable)
    // A successful task with a null result fails a checkNotNull-style check.
    assertEquals("Required value was null.", assertThrows(IllegalStateException::class.java) { MultiCaseLambda(18, host).invoke(Task(false, null)) }.message)

    val context = ReactContext(app, 1)
    // A creation that does not ask to resume leaves the lifecycle at BEFORE_CREATE.
    MultiCaseLambda(18, host).invoke(Task(false, InstanceCreation(context, false)))
    assertEquals(LifecycleState.BEFORE_CREATE, host.reactLifecycleStateManager.state)
    // Asking to resume moves the lifecycle to RESUMED, and each such call logs onHostResume, here
    // twice.
    MultiCaseLambda(18, host).invoke(Task(false, InstanceCreation(context, true)))
    MultiCaseLambda(18, host).invoke(Task(false, InstanceCreation(context, true)))
    assertEquals(LifecycleState.RESUMED, host.reactLifecycleStateManager.state)
    assertEquals(2, (host.reactLifecycleStateManager.logger as StateLogger).entries.count { it == "ReactContext.onHostResume()" })
    // Once an instance event listener is registered, a non-resuming result throws.
    host.addReactInstanceEventListener(HostListener(listOf("listener")))
    assertThrows(IllegalStateException::class.java) { MultiCaseLambda(18, host).invoke(Task(false, InstanceCreation(context, false))) }
  }

  @Test
  fun timersPostOnceAndRestartWithoutHeadlessTasks() {
    val callback = Choreographer.FrameCallback { }
    val poster = FrameCallbackPoster(callback)
    // With the shared scheduler cleared, case 1 fails with the initialization message.
    FrameScheduler.instance = null
    assertEquals("ReactChoreographer needs to be initialized.", assertThrows(IllegalStateException::class.java) { RunnableTask(1, poster).run() }.message)
    val scheduler = FrameScheduler()
    FrameScheduler.instance = scheduler
    val again = FrameCallbackPoster(callback)
    // Running the same poster twice posts its callback once.
    RunnableTask(1, again).run()
    RunnableTask(1, again).run()
    assertEquals(listOf(callback), scheduler.posted)
    // The static is reset so that other tests do not see this scheduler.
    FrameScheduler.instance = null

    val idle = JavaTimerManager(app)
    val busyContext = ReactContext(app, 2)
    val busy = JavaTimerManager(busyContext)
    // One active headless task is registered for the busy context.
    HeadlessTaskContextLookup.getInstance(busyContext).activeTasks.add(1)
    val tasks = HeadlessTaskContext().apply { listeners.add(idle); listeners.add(busy) }
    // Only managers with no active headless task resume. The idle one unpauses and restarts its
    // timers and idle callbacks once, while the busy one stays paused.
    RunnableTask(tasks, 0).run()
    assertEquals(listOf<Any>(false, 1, 1), listOf(idle.isPaused.get(), idle.timerRestarts, idle.idleRestarts))
    assertEquals(listOf<Any>(true, 0), listOf(busy.isPaused.get(), busy.timerRestarts))
  }

  @Test
  fun emojiFontLoadsOrFails() {
    val outcomes = mutableListOf<Any>()
    val callback = object : Reflector {
      override fun onLoaded(metadata: EmojiMetadata) { outcomes += metadata.metadata }
      override fun onFailed(error: Throwable) { outcomes += error.message!! }
    }
    // A nonzero fetch status fails with the status in the message, cleans up once and drops the
    // callback.
    val failed = FontMetadataLoader(app, callback, FontFetchResult(1, null))
    RunnableTask(3, failed).run()
    // A URI pointing to a missing file fails with the open error.
    RunnableTask(3, FontMetadataLoader(app, callback, FontFetchResult(0, Uri.fromFile(File(app.filesDir, "missing.ttf"))))).run()
    val font = File(app.filesDir, "emoji.ttf").apply { writeBytes(ByteArray(12)) }
    // A readable 12-byte file loads, and the metadata reported for it equals 12.
    RunnableTask(3, FontMetadataLoader(app, callback, FontFetchResult(0, Uri.fromFile(font)))).run()
    assertEquals(listOf<Any>("fetchFonts result is not OK. (1)", "Unable to open file.", 12), outcomes)
    assertEquals(1, failed.cleanUps)
    assertNull(failed.callback)
  }

  @Test
  fun foregroundStateGoesOneWay() {
    val calls = mutableListOf<List<Any>>()
    // The binder checks the interface token and records the code, the int argument, the flags and
    // whether a reply parcel was passed.
    val binder = object : Binder() {
      override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        data.enforceInterface("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback")
        calls += listOf(code, data.readInt(), flags, reply == null)
        return true
      }
    }
    RunnableTask(7, ForegroundCallbackProxy(binder)).run()
    val state = ActivityManager.RunningAppProcessInfo().also { ActivityManager.getMyMemoryState(it) }
    // Importance 100, 125 or 200 is expected to be sent as 1, and anything else as 0.
    val foreground = if (state.importance in listOf(100, 125, 200)) 1 else 0
    // Exactly one transaction is expected: code 1 with flag 1 and no reply parcel, which makes it
    // a one-way call.
    assertEquals(listOf(listOf<Any>(1, foreground, 1, true)), calls)
  }

  @Test
  fun captureResultsAreDeliveredUnderThePermit() {
    val results = mutableListOf<Any?>()
    val session = CaptureSession { "frame" }.apply { listener = ResultListener { results += it } }
    RunnableTask(15, session).run()
    // With the thread interrupted, the second run delivers nothing. The interrupt flag must stay
    // set and the permit count must be back at 1.
    Thread.currentThread().interrupt()
    RunnableTask(15, session).run()
    assertTrue(Thread.interrupted())
    assertEquals(listOf<Any?>("frame"), results)
    assertEquals(1, session.permits.availablePermits())
  }

  @Test
  fun bandwidthResetsOnANewNetworkType() {
    // The counters and the sample index start nonzero so that the reset is visible.
    val meter = BandwidthEstimator(app).apply { networkType = 0; sampleBytesTransferred = 300; totalBytesTransferred = 900; sampleWindow.nextSampleIndex = 4 }
    val ref = BandwidthMeterRef(meter)
    var type = 2
    val listener = NetworkTypeListener(ref, NetworkMonitor { type })
    // Switching from type 0 to 2 reports one entry (300, 1,000,000, 0). It then clears the
    // counters and takes the country code and an estimate of 1,000,000.
    RunnableTask(24, listener).run()
    assertEquals(listOf<Any?>(2, "US", 1_000_000L, 0L, 0L, 0), listOf(meter.networkType, meter.countryCode, meter.bitrateEstimate,
      meter.sampleBytesTransferred, meter.totalBytesTransferred, meter.sampleWindow.nextSampleIndex))
    assertEquals(listOf(300L, 1_000_000L, 0L), meter.reported.single().toList())
    type = 8
    meter.sampleBytesTransferred = 50
    // The change to type 8 updates networkType without clearing the 50 sampled bytes or reporting
    // again.
    RunnableTask(24, listener).run()
    assertEquals(listOf<Any>(8, 50L, 1), listOf(meter.networkType, meter.sampleBytesTransferred, meter.reported.size))
    assertSame(meter, ref.meter)
  }
}
