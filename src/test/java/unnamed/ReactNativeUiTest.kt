/*
 * Robolectric UI tests run at xhdpi, where one dp is two pixels, which fixes the header-height
 * numbers. They cover sheet detent and header height events, an identity predicate,
 * ButtonEventData value semantics, the pinch gesture state machine and slide progress events.
 * Further tests check RecyclerView position offsetting, keyboard focus, one-shot task completion,
 * preference migration, XML element parsing, and focus changes reported to PseudoSelectorManager.
 * Many checks go through NativeViewHelper, whose constructor argument selects what it acts on.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.EventDispatcher
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager
import com.swmansion.rnscreens.gamma.tabs.screen.TabsScreenFragment
import java.io.File
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class ReactNativeUiTest {
  private val app = RuntimeEnvironment.getApplication()

  @Test
  fun sheetDetentEventAndHeaderHeights() {
    // The detent event always uses coalescing key 0, and its data holds only the index and the
    // stable flag.
    val detent = SheetDetentChangedEvent(1, 7, 2, true)
    assertEquals(listOf("topSheetDetentChanged", 0.toShort(), "{index=2, isStable=true}"),
      listOf(detent.eventName, detent.coalescingKey, detent.eventData.toString()))

    val context = ReactContext(app, 4)
    val view = ReactView(context).apply { id = 11 }
    val host = ToolbarHost(View(app).apply { layout(0, 0, 100, 112) })
    val tracker = ToolbarHeightTracker()
    // Only two events result: 56.0 for the 112-pixel toolbar (halved at xhdpi) and 0.0 once
    // hidden. The repeat call, the null-view call and the final call send nothing, and lastHeight
    // stays 112.
    tracker.dispatchHeightChanged(host, view)
    tracker.dispatchHeightChanged(host, view)
    host.toolbarHidden = true
    tracker.dispatchHeightChanged(host, view)
    host.toolbarHidden = false
    tracker.dispatchHeightChanged(host, null)
    tracker.dispatchHeightChanged(host, view)
    val sent = context.eventDispatcher.dispatched.map { it as HeightChangeEvent }
    assertEquals(listOf(56.0, 0.0), sent.map { it.headerHeight })
    assertEquals(listOf(4, 11, "topHeaderHeightChange"), listOf(sent[0].surfaceId, sent[0].viewTag, sent[0].eventName))
    assertEquals(112, tracker.lastHeight)
  }

  @Test
  fun referencePredicateMatchesByIdentity() {
    val node = ScreenNode()
    // Kind 0 compares against the fragment's node and kind 1 against the node itself; both use
    // identity, so a fresh ScreenNode never matches.
    assertEquals(listOf(true, false), listOf(node, ScreenNode()).map { ReferenceEqualityPredicate(node, 0).invoke(TabsScreenFragment(it)) })
    assertEquals(listOf(true, false), listOf(node, ScreenNode()).map { ReferenceEqualityPredicate(node, 1).invoke(it) })
  }

  @Test
  fun buttonEventDataIsAValue() {
    val data = ButtonEventData(1.0, 2.0, 3.0, 4.0, 1, 2, true)
    assertEquals(ButtonEventData(1.0, 2.0, 3.0, 4.0, 1, 2, true), data)
    assertNotEquals(ButtonEventData(1.0, 2.0, 3.0, 4.0, 1, 2, false), data)
    // -0.0 and 0.0 compare unequal, because data-class equality on Double follows Double.equals.
    assertNotEquals(ButtonEventData(-0.0, 2.0, 3.0, 4.0, 1, 2, true), ButtonEventData(0.0, 2.0, 3.0, 4.0, 1, 2, true))
    // The expected hash folds each field in declaration order with a factor of 31, starting from
    // the hash of x.
    val fold = listOf(2.0.hashCode(), 3.0.hashCode(), 4.0.hashCode(), 1, 2, true.hashCode()).fold(1.0.hashCode()) { h, v -> h * 31 + v }
    assertEquals(fold, data.hashCode())
    assertEquals("ButtonEventData(x=1.0, y=2.0, absoluteX=3.0, absoluteY=4.0, numberOfPointers=1, pointerType=2, pointerInside=true)", data.toString())
  }

  /**
   * All pointers sit at y = 100, each pointer's id equals its index, and xs gives their x
   * positions.
   */
  private fun event(action: Int, time: Long, vararg xs: Float): MotionEvent {
    val properties = Array(xs.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
    val coords = Array(xs.size) { MotionEvent.PointerCoords().apply { x = xs[it]; y = 100f } }
    return MotionEvent.obtain(0, time, action, xs.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
  }

  @Test
  fun pinchScalesThenActivatesAndEnds() {
    val handler = PinchZoomGestureHandler().apply { view = View(app) }
    fun send(e: MotionEvent) = handler.onTouchEvent(e, e)
    send(event(MotionEvent.ACTION_DOWN, 0, 100f))
    // The second pointer starts the gesture, so the state becomes 2 with a span of 100.
    send(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 100f, 200f))
    assertEquals(2, handler.state)
    send(event(MotionEvent.ACTION_MOVE, 100, 50f, 250f))
    // The span grows from 200 to 204 over 100 ms, so scaleFactor is 204/200 and the velocity is
    // (1.02 - 1) / 0.1.
    send(event(MotionEvent.ACTION_MOVE, 200, 49f, 253f))
    assertEquals(204.0 / 200.0, handler.scaleFactor, 1e-6)
    assertEquals((204.0 / 200.0 - 1) / 0.1, handler.scaleVelocity, 1e-6)
    assertEquals(2, handler.state)
    // No focus is recorded while the gesture is only in state 2 on this path.
    assertTrue(handler.focusX.isNaN())
    // A span of 300 activates the gesture (state 4), and scaleFactor resets to 1.0 at activation.
    send(event(MotionEvent.ACTION_MOVE, 300, 0f, 300f))
    assertEquals(4, handler.state)
    assertEquals(1.0, handler.scaleFactor, 0.0)
    // From here the factor is measured against the 300 span, so 330/300.
    send(event(MotionEvent.ACTION_MOVE, 400, -15f, 315f))
    assertEquals(330.0 / 300.0, handler.scaleFactor, 1e-6)
    send(event(MotionEvent.ACTION_UP, 500, 150f))
    assertEquals(5, handler.state)

    // With ScaleListener as orchestrator, focusX is the midpoint of 100 and 200, which is 150, and
    // lifting a finger before activation ends in state 3.
    val cancelled = PinchZoomGestureHandler().apply { view = View(app); orchestrator = ScaleListener(view) }
    cancelled.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 100f), event(MotionEvent.ACTION_DOWN, 0, 100f))
    cancelled.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl 8), 0, 100f, 200f), event(MotionEvent.ACTION_POINTER_DOWN or (1 shl 8), 0, 100f, 200f))
    assertEquals(150f, cancelled.focusX)
    cancelled.onTouchEvent(event(MotionEvent.ACTION_UP, 10, 100f), event(MotionEvent.ACTION_UP, 10, 100f))
    assertEquals(3, cancelled.state)
    val failed = PinchZoomGestureHandler().apply { view = View(app) }
    // An UP with no prior DOWN leaves the handler in state 1.
    failed.onTouchEvent(event(MotionEvent.ACTION_UP, 10, 100f), event(MotionEvent.ACTION_UP, 10, 100f))
    assertEquals(1, failed.state)
  }

  @Test
  fun screenProgressEvents() {
    val view = ReactView(ReactContext(app, 3)).apply { id = 9; reactEventDispatcher = EventDispatcher() }
    // Progress is clamped to 0..1, so 1.4 becomes 1 and -2 becomes 0; the coalescing keys 2, 3 and
    // 1 are pinned as listed.
    NativeViewHelper(view).emitSlideEvent(1.4f, true, false)
    NativeViewHelper(view).emitSlideEvent(0.3f, false, true)
    NativeViewHelper(view).emitSlideEvent(-2f, false, true)
    val events = view.reactEventDispatcher.dispatched.map { it as SlideEvent }
    assertEquals(listOf(1f, 0.3f, 0f), events.map { it.progress })
    assertEquals(listOf<Short>(2, 3, 1), events.map { it.coalescingKey })
    assertEquals(listOf(3, 9), listOf(events[0].surfaceId, events[0].viewTag))
    view.reactEventDispatcher = null
    // With no dispatcher the call returns without sending and without throwing.
    NativeViewHelper(view).emitSlideEvent(0.5f, false, false)
  }

  @Test
  fun recyclerOffsetsUpdatesAndLookups() {
    val list = RecyclerView(app)
    val holders = List(3) { ViewHolder(View(app)).apply { position = it } }
    holders.forEach { list.addHolder(it) }
    val cached = ViewHolder(View(app)).apply { position = 3 }
    list.mRecycler.cachedViews += cached
    val helper = NativeViewHelper(list)
    // Inserting 2 items at 1 shifts every position from 1 upward by 2, including the cached
    // holder: 0,1,2,3 becomes 0,3,4,5.
    helper.offsetPositionsForInsert(1, 2)
    assertEquals(listOf(0, 3, 4, 5), (holders + cached).map { it.position })
    assertTrue(list.mState.structureChanged && list.mItemsAddedOrRemoved)
    // Moving 3 to 0 gives that holder 0 and pushes the old 0 to 1; positions outside the range are
    // unchanged.
    helper.offsetPositionsForMove(3, 0)
    assertEquals(listOf(1, 0, 4, 5), (holders + cached).map { it.position })

    // The holders at positions 0 and 1 get flags 2|1024, and the holder at 4 is untouched.
    helper.markRangeUpdated(0, 2)
    assertEquals(listOf(2 or 1024, 2 or 1024, 0), holders.map { it.flags })
    assertTrue((holders[0].itemView.layoutParams as LayoutParams).insetsDirty && list.mItemsChanged)
    // The cached holder at position 5 falls in the updated range and moves from cached to
    // recycled.
    helper.markRangeUpdated(5, 1)
    assertEquals(listOf(cached), list.mRecycler.recycledViews)
    assertTrue(list.mRecycler.cachedViews.isEmpty())

    assertSame(holders[1], helper.findViewHolderForPosition(0))
    // A hidden child is skipped, so the lookup for position 0 returns null.
    list.mChildHelper.hiddenViews += holders[1].itemView
    assertNull(helper.findViewHolderForPosition(0))

    // Commands 1, 2, 3, 4 and 8 produce only four layout changes, in the order listed.
    for (command in listOf(1, 2, 3, 4, 8)) helper.notifyUpdate(UpdateOp(command, 2, 3))
    assertEquals(listOf("added 2 3", "removed 2 3", "updated 2 3", "moved 2 3"), list.mLayout.changes)
  }

  @Test
  fun keyboardTasksPrefsAndDocuments() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().windowFocusChanged(true).get()
    val field = EditText(activity)
    activity.setContentView(LinearLayout(activity).apply { addView(field) })
    val keyboard = shadowOf(activity.getSystemService(InputMethodManager::class.java))
    NativeViewHelper(field).requestFocusOnView()
    // Idling the main looper lets any posted focus and keyboard work run before the visibility
    // check.
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(keyboard.isSoftInputVisible)
    NativeViewHelper(field).hideKeyboard()
    assertFalse(keyboard.isSoftInputVisible)

    // Kind 15 behaves as a one-shot task: after a result is set, any further result, cancel or
    // error throws with the messages shown.
    val task = NativeViewHelper(15)
    task.setResult("done")
    assertEquals("Cannot set the result of a completed task.", assertThrows(IllegalStateException::class.java) { task.setResult("again") }.message)
    assertEquals("Cannot cancel a completed task.", assertThrows(IllegalStateException::class.java) { task.cancel() }.message)
    assertEquals("Cannot set the error on a completed task.", assertThrows(IllegalStateException::class.java) { task.setException(Exception()) }.message)
    val latch = CountDownLatch(1)
    val failing = NativeViewHelper(15)
    (failing.target as TaskSource).listeners += NativeViewHelper(latch)
    // Failing the task notifies its listeners, which counts the latch down.
    failing.setException(IllegalStateException("x"))
    assertEquals(0, latch.count)

    val prefs = app.getSharedPreferences("com.google.android.gms.appid", 0)
    // The first construction clears this preference entry and creates the no-backup marker file.
    prefs.edit().putString("a|T|b|*", "token").commit()
    NativeViewHelper(app as android.content.Context)
    assertTrue(prefs.all.isEmpty())
    assertTrue(File(app.noBackupFilesDir, "com.google.android.gms.appid-no-backup").exists())
    // The key set shows that buildKey("a", "b") yields "a|T|b|*", and the second construction,
    // made after the file exists, leaves the entry in place.
    prefs.edit().putString(NativeViewHelper.buildKey("a", "b"), "token").commit()
    NativeViewHelper(app as android.content.Context)
    assertEquals(setOf("a|T|b|*"), prefs.all.keys)

    val parser = NativeViewHelper(0)
    // The parser returns element names in document order, and mismatched tags raise
    // ParseException.
    assertEquals(listOf("a", "b"), parser.parse(Uri.parse("https://x/m"), DataStream("<a><b/></a>".byteInputStream())))
    assertThrows(ParseException::class.java) { parser.parse(Uri.parse("https://x/m"), DataStream("<a><b></a>".byteInputStream())) }
  }

  @Test
  fun focusChangesReachPseudoSelectors() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val first = EditText(activity)
    val second = EditText(activity)
    activity.setContentView(LinearLayout(activity).apply { addView(first); addView(second) })
    first.requestFocus()
    // The listener is added after the first field has focus, so the last recorded change is the
    // pair (first, second).
    activity.window.decorView.viewTreeObserver.addOnGlobalFocusChangeListener(PseudoSelectorFocusListener({ it }, Flag(), null))
    second.requestFocus()
    assertEquals(listOf<View>(first, second), PseudoSelectorManager.focusChanges.last().toList())
  }
}
