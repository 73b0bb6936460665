package unnamed

import androidx.health.connect.client.records.ExerciseRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel

/** The Health Connect result launchers and the channels their results arrive on. */
object ExerciseRouteState {
  @JvmField val contextHolder = CoroutineContextHolder(Dispatchers.IO)

  @JvmField var healthDataLauncher: ResultLauncher? = null

  @JvmField var defaultLauncher: ResultLauncher? = null

  /**
   * Channel() is a rendezvous channel here and below, so a send waits until a receiver takes it.
   */
  @JvmField val permissionResults = Channel<Set<String>>()

  @JvmField val exerciseRouteResults = Channel<ExerciseRoute?>()
}
