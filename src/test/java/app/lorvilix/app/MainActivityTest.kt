/*
 * Drives MainActivity through Robolectric: a normal launch checks the root content, the splash
 * release and the two activity-result launchers published in ExerciseRouteState, whose results
 * arrive on channels. Other tests lower SDK_INT to reach the legacy splash view and the API 30
 * back path, and check that health permission intents are rewritten into a privacy-policy VIEW
 * intent. SDK_INT and AppStartup.keepOnScreen are process-wide statics, so each test ends by
 * restoring them.
 */
package app.lorvilix.app

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import unnamed.AppStartup
import unnamed.ExerciseRouteState

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

  @After
  fun reset() {
    // Later tests that never set SDK_INT then run at 35, and the splash flag starts held again.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
    AppStartup.keepOnScreen = true
  }

  /**
   * setup drives create, start, postCreate, resume and visible, so the activity is fully shown
   * before any assertion.
   */
  private fun launch(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

  /**
   * Waits at most five seconds, so a result that never arrives fails the test with a timeout
   * instead of hanging it.
   */
  private fun <T> receive(channel: Channel<T>): T = runBlocking { withTimeout(5000) { channel.receive() } }

  @Test
  fun launchShowsTheHostAndRegistersLaunchers() {
    val activity = launch(Intent(Intent.ACTION_MAIN))
    val content = activity.findViewById<ViewGroup>(android.R.id.content)
    // The first child of the content frame is expected to carry the description "main".
    assertEquals("main", content.getChildAt(0).contentDescription)
    // The host's current React context must report this same activity as its current one.
    assertSame(activity, activity.reactHost.currentReactContext.currentActivity)
    // The content appeared, so the splash screen lets go and drawing goes on.
    assertFalse(AppStartup.keepOnScreen)
    // dispatchOnPreDraw returns true when a listener cancels the frame, so false means nothing
    // holds drawing back any more.
    assertFalse(content.viewTreeObserver.dispatchOnPreDraw())

    // The permission launcher asks the Health Connect provider; its result reaches the waiting channel.
    ExerciseRouteState.healthDataLauncher!!.launch(setOf("perm.READ_STEPS"))
    var started = shadowOf(activity).nextStartedActivityForResult
    assertEquals("com.google.android.apps.healthdata", started.intent.getPackage())
    // The result intent lists the granted permission under the extra the contract reads; the
    // channel must then yield exactly that one-element set.
    val granted = Intent().putExtra("androidx.health.EXTRA_REQUEST_PERMISSIONS", arrayOf("perm.READ_STEPS"))
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, granted)
    assertEquals(setOf("perm.READ_STEPS"), receive(ExerciseRouteState.permissionResults))

    // The route launcher gives null when the route is refused.
    ExerciseRouteState.defaultLauncher!!.launch("session-1")
    started = shadowOf(activity).nextStartedActivityForResult
    assertEquals("session-1", started.intent.getStringExtra("android.health.connect.extra.SESSION_ID"))
    // A cancelled result with no data must reach the route channel as null.
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
    assertNull(receive(ExerciseRouteState.exerciseRouteResults))
  }

  @Test
  fun belowApi31TheLegacySplashViewCoversTheContentUntilItAppears() {
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
    // Only create runs, so the legacy splash view is still attached when its colour is read.
    val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
    val decor = activity.window.decorView as ViewGroup
    // The splash is expected as the decor view's last child, so it is drawn over the content.
    val splash = decor.getChildAt(decor.childCount - 1)
    assertEquals(0xFF1E3A5F.toInt(), (splash.background as ColorDrawable).color)
    // Running the pre-draw pass lets the splash go: nothing cancels the frame, and the view must
    // be detached, so indexOfChild gives -1.
    assertFalse(activity.findViewById<ViewGroup>(android.R.id.content).viewTreeObserver.dispatchOnPreDraw())
    assertEquals(-1, decor.indexOfChild(splash))
  }

  @Test
  fun healthConnectIntentsAreRedirectedToThePrivacyPolicy() {
    val controller =
      Robolectric.buildActivity(MainActivity::class.java, Intent("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE")).setup()
    val activity = controller.get()
    // The rationale intent is rewritten in place during setup into a VIEW of the privacy deep
    // link.
    assertEquals(Intent.ACTION_VIEW, activity.intent.action)
    assertEquals(Uri.parse("n1://legal/privacy"), activity.intent.data)

    val usage = Intent("android.intent.action.VIEW_PERMISSION_USAGE")
    // Intents delivered later go through the same rewrite, which mutates the passed object itself.
    controller.newIntent(usage)
    assertEquals(Intent.ACTION_VIEW, usage.action)
    assertEquals(Uri.parse("n1://legal/privacy"), usage.data)

    val other = Intent(Intent.ACTION_SEND)
    // Any other action, or no action at all, must leave the intent untouched.
    MainActivity.redirectPermissionIntent(other)
    assertEquals(Intent.ACTION_SEND, other.action)
    assertNull(other.data)
    val noAction = Intent()
    MainActivity.redirectPermissionIntent(noAction)
    assertNull(noAction.action)
    assertNull(noAction.data)
  }

  @Test
  fun backOnApi31AndUpRunsTheDefaultHandling() {
    val activity = launch(Intent(Intent.ACTION_MAIN))
    // With SDK_INT not lowered, back must finish the activity.
    activity.onBackPressed()
    assertTrue(activity.isFinishing)
  }

  @Test
  fun backOnApi30MovesTheTaskToTheBackground() {
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
    val activity = launch(Intent(Intent.ACTION_MAIN))
    // At API 30 back moves the task instead, so the activity keeps running.
    activity.onBackPressed()
    assertFalse(activity.isFinishing)

    // Not its task's root, the activity can't move the task and falls back to the default handling.
    val child = launch(Intent(Intent.ACTION_MAIN))
    shadowOf(child).setIsTaskRoot(false)
    child.onBackPressed()
    assertTrue(child.isFinishing)
  }
}
