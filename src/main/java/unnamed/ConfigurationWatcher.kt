package unnamed

import android.content.res.Configuration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred

/** Loads an app by name, and hands configuration changes on to [delegate] only once that is done. */
class ConfigurationWatcher(@JvmField val delegate: ConfigurationDelegate) {
  @JvmField val initialization = CompletableDeferred<Unit>()

  /** What loads the app and hears of configuration changes. */
  interface ConfigurationDelegate {
    fun loadApp(name: String)

    fun onConfigurationChanged(configuration: Configuration)
  }

  companion object {
    /** Loads the app, then marks the watcher initialized, for a body that passes itself as the continuation. */
    @JvmStatic
    fun refresh(watcher: ConfigurationWatcher, name: String, complete: Boolean, continuation: Continuation<Any?>): Any? {
      // The app loads first, so initialization is never complete before loading has finished.
      watcher.delegate.loadApp(name)
      // When complete is false, initialization stays incomplete and configuration changes keep
      // waiting.
      if (complete) watcher.initialization.complete(Unit)
      // Returns Unit directly, never the suspended marker, so the caller goes on at once.
      return Unit
    }
  }
}
