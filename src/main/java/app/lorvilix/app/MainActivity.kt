package app.lorvilix.app

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import com.facebook.react.bridge.ReactMarker
import unnamed.AppStartup
import unnamed.BaseReactActivity
import unnamed.ExerciseRouteState
import unnamed.HealthDataMatcher
import unnamed.KeepSplashCondition
import unnamed.LegacySplashScreen
import unnamed.SplashPreDrawListener
import unnamed.SplashScreenAdapter
import unnamed.ThrowHelper

class MainActivity : BaseReactActivity() {

  override fun invokeDefaultOnBackPressed() {
    // Up to API 30 plain back minimizes the app instead of finishing it.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      // moveTaskToBack(false) only moves the task when this activity is its root; if it returns
      // false the default back handling runs instead.
      if (!moveTaskToBack(false)) {
        super.invokeDefaultOnBackPressed()
      }
    } else {
      super.invokeDefaultOnBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Health Connect intents are rewritten before anything else reads the launch intent.
    redirectPermissionIntent(intent)

    AppStartup.started

    // The Android 12+ splash screen on API 31 and above, the legacy one below.
    val splashScreen: LegacySplashScreen =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        SplashScreenAdapter(this)
      } else {
        LegacySplashScreen(this)
      }
    splashScreen.install()

    ReactMarker.addListener(AppStartup.startupListener)
    findViewById<View>(android.R.id.content).apply {
      viewTreeObserver.addOnPreDrawListener(SplashPreDrawListener(this, 2))
    }
    // The splash stays visible while this condition holds, so the first frame is not shown too
    // early.
    splashScreen.setKeepOnScreenCondition(KeepSplashCondition(14))
    // Passing null instead of savedInstanceState means no saved view state is restored on
    // recreation.
    super.onCreate(null)

    // Result launchers for the Health Connect provider and the default contract.
    ExerciseRouteState.contextHolder
    val healthDataContract = HealthDataMatcher("com.google.android.apps.healthdata", 1)
    val defaultContract = HealthDataMatcher()
    // Both launchers are registered in onCreate, before the activity is started, since result
    // launchers cannot be registered later in the lifecycle.
    ExerciseRouteState.healthDataLauncher = registerForResult(ThrowHelper(10), healthDataContract)
    ExerciseRouteState.defaultLauncher = registerForResult(ThrowHelper(11), defaultContract)
  }

  override fun onNewIntent(intent: Intent) {
    // Re-apply the redirect to intents delivered to the running activity.
    redirectPermissionIntent(intent)
    // The redirect runs before super so the rewritten intent is what the framework and React see.
    super.onNewIntent(intent)
  }

  companion object {
    /**
     * If [intent] is a Health Connect permissions rationale intent or a permission usage
     * intent, rewrite its action to `ACTION_VIEW` and its data to the deep link
     * `n1://legal/privacy`. Any other intent (including null) is left unchanged.
     */
    @JvmStatic
    fun redirectPermissionIntent(intent: Intent?) {
      intent ?: return
      // An intent without an action cannot match either permission action, so it is left
      // untouched.
      val action = intent.action ?: return
      if (action == "androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE" ||
        action == "android.intent.action.VIEW_PERMISSION_USAGE"
      ) {
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse("n1://legal/privacy")
      }
    }
  }
}
