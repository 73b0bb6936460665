package unnamed

import android.os.SystemClock
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants

/** The splash screen's state: it stays on screen until the app's content first appears. */
object AppStartup {
  @JvmField val started: Long = SystemClock.uptimeMillis()

  /**
   * Volatile, so the listener's write is seen by readers on other threads.
   */
  @JvmField @Volatile var keepOnScreen = true

  @JvmField
  val startupListener =
    ReactMarker.MarkerListener { name, _, _ ->
      if (name == ReactMarkerConstants.CONTENT_APPEARED) {
        keepOnScreen = false
      }
    }
}
