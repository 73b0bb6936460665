package unnamed

import android.net.Uri
import expo.modules.imagepicker.ImagePickerOptions
import kotlinx.coroutines.channels.Channel

/** The system picker (device UI stand-in): launch waits for what the user picks, which deliver hands in. */
class PickerLauncher {
  /**
   * Unlimited capacity, so trySend in deliver never fails for lack of room, and picks delivered
   * early wait in order.
   */
  private val picks = Channel<List<Uri>>(Channel.UNLIMITED)

  /**
   * Suspends until a list has been delivered; each delivered list answers exactly one launch.
   */
  suspend fun launch(options: ImagePickerOptions): List<Uri> = picks.receive()

  fun deliver(uris: List<Uri>) {
    picks.trySend(uris)
  }
}
