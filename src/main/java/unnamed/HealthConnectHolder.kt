package unnamed

import android.health.connect.HealthConnectService
import androidx.health.connect.client.HealthConnectClient
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

/** The Health Connect module's client, with the platform service and executor beneath it. */
class HealthConnectHolder(
  val healthConnectManager: HealthConnectService,
  val executor: Executor = Dispatchers.IO.asExecutor(),
) {
  /**
   * This is a getter, so it reads healthConnectManager on every access instead of caching a
   * client.
   */
  val healthConnectClient: HealthConnectClient
    get() = healthConnectManager
}
