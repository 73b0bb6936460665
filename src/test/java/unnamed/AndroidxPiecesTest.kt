/*
 * Exercises small UI helper classes under Robolectric, each test building the objects directly and
 * calling into them rather than driving a full screen. A plain activity, made fresh for each test
 * instance, supplies the context, window and views. Several classes take a kind number that
 * selects their behaviour, and the tests cover each kind they use. Shared statics such as
 * EmojiCompat's instance and the main looper's clock are reset or advanced inside the test that
 * needs them.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Insets
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Looper
import android.os.LocaleList
import android.os.Parcel
import android.text.TextPaint
import android.text.method.TransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.window.WindowOnBackInvokedDispatcher
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import app.lorvilix.app.MainActivity
import java.time.Duration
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

@RunWith(RobolectricTestRunner::class)
class AndroidxPiecesTest {
  /**
   * JUnit makes a new instance per test, so each test gets its own freshly shown activity.
   */
  private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

  @Test
  fun delayedViewActionRebuildsPanelsAndShowsTheBar() {
    // Kind 0 consumes the pending feature bits 1 and 4096: it must queue panels 0 and 108 for
    // rebuilding, clear the bitmask and drop the posted flag.
    val owner = AppCompatDelegateImpl().apply { invalidatePanelMenuFeatures = 1 or 4096; invalidatePanelMenuPosted = true }
    DelayedViewAction(owner, 0).run()
    assertEquals(listOf(0, 108), owner.panelsToRebuild.toList())
    assertEquals(0, owner.invalidatePanelMenuFeatures)
    assertFalse(owner.invalidatePanelMenuPosted)

    val content = activity.findViewById<View>(android.R.id.content)
    // With the sub-decor installed, kind 1 fades the bar in from alpha 0 with an animation;
    // without it the bar shows at full alpha and no animation is kept.
    for (fade in listOf(true, false)) {
      val bar = View(activity).apply { visibility = View.GONE }
      val shown = AppCompatDelegateImpl().apply { actionModePopup = PopupWindow(bar, 100, 20); actionModeView = bar; subDecorInstalled = fade; subDecor = content }
      DelayedViewAction(shown, 1).run()
      assertTrue(shown.actionModePopup.isShowing)
      assertEquals(if (fade) 0f else 1f, bar.alpha)
      assertEquals(fade, shown.fadeAnim != null)
      // Advancing the main looper by a second lets any fade finish; either way the bar ends
      // visible and opaque, with the animation reference cleared.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
      assertEquals(1f, bar.alpha)
      assertEquals(View.VISIBLE, bar.visibility)
      assertNull(shown.fadeAnim)
      shown.actionModePopup.dismiss()
    }
  }

  @Test
  fun itemClicksSelectForwardAndDismiss() {
    val list = ListView(activity).apply { adapter = ArrayAdapter(activity, 0, listOf("a", "b", "c")) }
    val clicks = mutableListOf<Pair<Int, Long>>()
    list.setOnItemClickListener { _, _, position, id -> clicks += position to id }
    val popup = DropdownPopup(list, list.adapter).apply { showAtLocation(activity.window.decorView, 0, 0, 0) }
    // Kind 0 forwards the click through the list using the adapter's id, 2 for ArrayAdapter
    // position 2 despite the 0 passed in, then dismisses the popup.
    ItemClickDispatcher(0, popup).onItemClick(list, null, 2, 0)
    assertEquals(listOf(2 to 2L), clicks)
    assertFalse(popup.isShowing)

    val field = AutoCompleteField(activity).apply { setAdapter(ArrayAdapter(activity, 0, listOf("apple", "banana"))) }
    val seen = mutableListOf<List<Any?>>()
    field.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> seen += listOf(parent, view, position, id) }
    val row = View(activity)
    // Kind 1 puts the clicked row's item into the field and passes the original list, view,
    // position and id to the field's listener.
    ItemClickDispatcher(1, field).onItemClick(field.controller.listView, row, 1, 7)
    assertEquals("banana", field.text.toString())
    // Clicking the list itself must also complete the field: position 0 gives apple.
    field.controller.listView.performItemClick(null, 0, 0)
    assertEquals("apple", field.text.toString())
    // Position -1 picks no item, so the text becomes empty.
    ItemClickDispatcher(1, field).onItemClick(field.controller.listView, row, -1, 0)
    assertEquals("", field.text.toString())
    // A click without a view is reported with the popup's current selection instead, none here:
    // null view, position -1 and id Long.MIN_VALUE.
    assertEquals(
      listOf(listOf(field.controller.listView, row, 1, 7L), listOf(field.controller.listView, null, -1, Long.MIN_VALUE),
        listOf(field.controller.listView, null, -1, Long.MIN_VALUE)),
      seen,
    )

    var selected = -1
    // Kind 2 passes only the position to the selection listener.
    ItemClickDispatcher(2, OnSelectionListener { selected = it }).onItemClick(list, null, 5, 0)
    assertEquals(5, selected)
  }

  @Test
  fun menuAdapterSkipsActionAndExpandedItems() {
    val menu = MenuModel()
    val (a, b, c, d) = listOf("A" to false, "B" to true, "C" to false, "D" to false).map { MenuEntry(it.first, it.second) }
    menu.items += listOf(a, b, c, d)
    // B's true flag and C being the expanded item leave only A and D listed.
    menu.expandedItem = c
    val adapter = MenuItemAdapter(ListPresenter(menu, LayoutInflater.from(activity)))
    assertEquals(2, adapter.count)
    assertEquals(listOf(a, d), (0 until adapter.count).map { adapter.getItem(it) })
    // getItemId(1) is expected to equal the position, 1.
    assertEquals(1L, adapter.getItemId(1))
    assertEquals("D", (adapter.getView(1, null, FrameLayout(activity)) as ListMenuItemView).text.toString())
    // Clearing the expanded item and notifying must bring C back between A and D.
    menu.expandedItem = null
    adapter.notifyDataSetChanged()
    assertEquals(listOf(a, c, d), (0 until adapter.count).map { adapter.getItem(it) })
  }

  @Test
  fun backCallbacksCancelRegisterAndFallBack() {
    val owner = RequestOwner()
    val active = Request()
    val waiting = Request()
    var cancelled = 0
    active.onCancel = NoArgAction { cancelled++ }
    owner.requests += listOf(active, waiting)
    owner.active = active
    val handle = CancelHandle(owner, active).also { active.handles += it }
    // Cancelling twice must remove the request, release it, detach its handle, clear the active
    // slot and run onCancel exactly once.
    handle.cancel()
    handle.cancel()
    assertEquals(listOf(waiting), owner.requests.toList())
    assertTrue(active.released && active.handles.isEmpty())
    assertNull(owner.active)
    assertEquals(1, cancelled)
    // A handle for the request that isn't active must not release it.
    CancelHandle(owner, waiting).cancel()
    assertFalse(waiting.released)

    var backs = 0
    // Opting the app into back-invoked callbacks lets the window's dispatcher accept them.
    activity.applicationInfo.setEnableOnBackInvokedCallback(true)
    val dispatcher = BackCallbackCompat.findDispatcher(activity.window.decorView) as WindowOnBackInvokedDispatcher
    val callback = BackCallbackCompat.createCallback { backs++ }
    BackCallbackCompat.registerCallback(dispatcher, callback)
    // Invoking the top callback must run the lambda once; after unregistering it is no longer on
    // top.
    dispatcher.topCallback!!.onBackInvoked()
    BackCallbackCompat.unregisterCallback(dispatcher, callback)
    assertEquals(1, backs)
    assertNotEquals(callback, dispatcher.topCallback)

    val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Kind 0 on the main activity must leave it running; kind 1 must finish it.
    ActionRunnable(host, 0).run()
    assertFalse(host.isFinishing)
    ActionRunnable(host, 1).run()
    assertTrue(host.isFinishing)
  }

  @Test
  fun insetsAreKeptAndDialogDismissForwardedOnce() {
    // With fitsSystemWindows set, a 24px top inset is consumed, stored and turns drawing on; a
    // bottom-only inset turns drawing back off.
    val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.fitsSystemWindows, "true").build()
    val layout = InsetAwareLayout(activity, attrs)
    val top = WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build()
    assertTrue(layout.dispatchApplyWindowInsets(top).isConsumed)
    assertSame(top, layout.lastInsets)
    assertTrue(layout.hasTopInset && !layout.willNotDraw())
    layout.dispatchApplyWindowInsets(WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 0, 0, 9)).build())
    assertTrue(!layout.hasTopInset && layout.willNotDraw())

    val dismissed = mutableListOf<Any>()
    val fragment = object : DialogFragmentBase() {
      override fun onDismiss(dialog: android.content.DialogInterface) {
        dismissed += dialog
        super.onDismiss(dialog)
      }
    }
    val dialog = Dialog(activity)
    fragment.dialog = dialog
    DialogDismissListener(fragment).onDismiss(dialog)
    // A second dismiss for the same dialog must not reach onDismiss again.
    DialogDismissListener(fragment).onDismiss(dialog)
    assertEquals(listOf<Any>(dialog), dismissed)
  }

  @Test
  fun emojiTransformationAndFontCallback() {
    val upper = object : TransformationMethod {
      override fun getTransformation(source: CharSequence, view: View) = source.toString().uppercase()
      override fun onFocusChanged(view: View, s: CharSequence, f: Boolean, d: Int, r: Rect?) {}
    }
    val view = View(activity)
    // EmojiCompat's instance is static; resetting it first makes the unconfigured call throw, and
    // the reset at the end keeps it from reaching later tests.
    EmojiCompat.reset(null as EmojiCompat?)
    assertThrows(IllegalStateException::class.java) { CompatTransformationMethod(upper).getTransformation("hi", view) }
    // The loader reports success at once with metadata from the default typeface, so init finishes
    // synchronously and the state can be checked straight away.
    val config = object : EmojiCompat.Config({ callback -> callback.onLoaded(MetadataRepo.create(Typeface.DEFAULT)) }) {}
    EmojiCompat.init(config)
    assertEquals(EmojiCompat.LOAD_STATE_SUCCEEDED, EmojiCompat.get().loadState)
    // The wrapped method runs first, uppercasing the text; with no wrapped method the source comes
    // back unchanged.
    assertEquals("HI", CompatTransformationMethod(upper).getTransformation("hi", view).toString())
    assertEquals("hi", CompatTransformationMethod(null).getTransformation("hi", view).toString())
    EmojiCompat.reset(null as EmojiCompat?)

    val events = mutableListOf<Any>()
    val delegate = object : TypefaceCallback() {
      override fun onFontRetrievalFailed(reason: Int) { events += reason }
      override fun onFontApplied(typeface: Typeface, fontResolvedSynchronously: Boolean) { events += typeface }
    }
    val paint = TextPaint()
    val wrapper = TypefaceCallbackWrapper(FontApplier(), activity, paint, delegate)
    // The wrapper must set the applied typeface on the paint and forward both events, in order, to
    // the delegate.
    wrapper.onFontApplied(Typeface.MONOSPACE, true)
    wrapper.onFontRetrievalFailed(-3)
    assertSame(Typeface.MONOSPACE, paint.typeface)
    assertEquals(listOf<Any>(Typeface.MONOSPACE, -3), events)
  }

  @Test
  fun offsetsAndInterpolators() {
    val width = RectMeasure { it.width() }
    // Offsets add up and collapse: 5 + (-3) + width 10 = 12, and the nested result holds width
    // directly as its inner measure.
    val nested = OffsetDimension(5f, OffsetDimension(-3f, width))
    assertSame(width, nested.inner)
    assertEquals(12f, nested.measure(RectF(0f, 0f, 10f, 10f)), 0f)
    // -20 + 10 = -10 is clamped to 0.
    assertEquals(0f, OffsetDimension(-20f, width).measure(RectF(0f, 0f, 10f, 10f)), 0f)
    // Equality and hash compare the total offset and inner measure, so the nested pair equals a
    // single offset of 2.
    assertEquals(OffsetDimension(2f, width), nested)
    assertEquals(OffsetDimension(2f, width).hashCode(), nested.hashCode())
    assertNotEquals(OffsetDimension(3f, width), nested)

    assertEquals(3f, Interpolators.lerp(2f, 4f, 0.5f), 0f)
    // interpolateClamped maps 1..3 onto 0..10 and clamps: 0.5 gives 0, 2 gives 5, 4 gives 10.
    assertEquals(listOf(0f, 5f, 10f), listOf(0.5f, 2f, 4f).map { Interpolators.interpolateClamped(0f, 10f, 1f, 3f, it) })
    // lerpRound(0.5, 0, 3) rounds 1.5 to 2.
    assertEquals(2, Interpolators.lerpRound(0.5f, 0, 3))
    assertEquals(FastOutLinearInInterpolator().getInterpolation(0.3f), Interpolators.EASE_IN.getInterpolation(0.3f), 0f)
    assertTrue(Interpolators.EASE_OUT.getInterpolation(0.3f) > Interpolators.EASE_IN.getInterpolation(0.3f))
    assertEquals(1f, Interpolators.FAST_OUT_SLOW_IN.getInterpolation(1f), 1e-3f)
  }

  @Test
  fun sparseArrayParcelsParcelables() {
    val array = ParcelableSparseArray().apply { put(3, Rect(1, 2, 3, 4)); put(9, Rect(5, 6, 7, 8)) }
    val parcel = Parcel.obtain()
    array.writeToParcel(parcel, 0)
    // The parcel must be rewound before it is read back.
    parcel.setDataPosition(0)
    val back = ParcelableSparseArray.CREATOR.createFromParcel(parcel)
    // Keys come back in ascending order with equal Rect values.
    assertEquals(listOf(3, 9), (0 until back.size()).map { back.keyAt(it) })
    assertEquals(listOf(Rect(1, 2, 3, 4), Rect(5, 6, 7, 8)), (0 until back.size()).map { back.valueAt(it) })
    val plain = ParcelableSparseArray().apply { put(1, "text") }
    // A value that isn't Parcelable makes writeToParcel throw ClassCastException.
    assertThrows(ClassCastException::class.java) { plain.writeToParcel(Parcel.obtain(), 0) }
  }

  @Test
  fun platformShims() {
    val anchor = activity.findViewById<View>(android.R.id.content)
    val popup = PopupWindow(activity)
    val free = PopupWindowHelper.getMaxAvailableHeight(popup, anchor, 0, false)
    // The extra offset adds directly to the available height: 100 more gives free + 100.
    assertEquals(free + 100, PopupWindowHelper.getMaxAvailableHeight(popup, anchor, 100, false))

    val notifications = activity.getSystemService(NotificationManager::class.java)
    AndroidApiCompat.setGmsNotificationDelegate(notifications)
    assertEquals("com.google.android.gms", notifications.notificationDelegate)
    // Setting the delegate and then clearing it must leave none set.
    AndroidApiCompat.clearNotificationDelegate(notifications)
    assertNull(notifications.notificationDelegate)

    val node = AndroidApiCompat.createOffscreenLayerNode()
    // The position is given as left, top, right, bottom, so (1, 2, 11, 22) yields size 10×20; the
    // origin form takes width and height only.
    AndroidApiCompat.setRenderNodePosition(node, 1, 2, 11, 22)
    assertEquals(listOf(1, 2, 10, 20), listOf(node.left, node.top, node.width, node.height))
    AndroidApiCompat.setRenderNodePositionAtOrigin(node, 5, 6)
    assertEquals(listOf(0, 0, 5, 6), listOf(node.left, node.top, node.width, node.height))

    val locales = LocaleListWrapper(LocaleList.forLanguageTags("en-US,fr"))
    assertEquals(LocaleListWrapper(LocaleList.forLanguageTags("en-US,fr")), locales)
    assertEquals(LocaleList.forLanguageTags("en-US,fr").hashCode(), locales.hashCode())
    assertEquals("[en_US,fr]", locales.toString())
    assertThrows(ClassCastException::class.java) { locales.equals("en-US") }

    val context: Context = RuntimeEnvironment.getApplication()
    shadowOf(context.packageManager).installPackage(PackageInfo().apply {
      packageName = "other.app"
      requestedPermissions = arrayOf("android.permission.CAMERA")
      requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED)
    })
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(42, 1042, "android.permission.RECORD_AUDIO")
    val holder = TaggedHolder(context, 0, null)
    // Given a package name, the check uses that package's requested and granted permissions:
    // CAMERA passes, RECORD_AUDIO fails.
    assertTrue(holder.hasPermission(LabeledRange("other.app", -1, 0), "android.permission.CAMERA"))
    assertFalse(holder.hasPermission(LabeledRange("other.app", -1, 0), "android.permission.RECORD_AUDIO"))
    // With pid 42 and uid 1042, which hold the grant, the check passes; 43 and 1043 fail.
    assertTrue(holder.hasPermission(LabeledRange("", 42, 1042), "android.permission.RECORD_AUDIO"))
    assertFalse(holder.hasPermission(LabeledRange("", 43, 1043), "android.permission.RECORD_AUDIO"))
  }
}
