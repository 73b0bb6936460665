package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.canhub.cropper.CropImageView.RequestSizeOptions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/** A crop of an image at [uri], or of [bitmap] when there is no uri; [onResult] gets the outcome on the main thread. */
class BitmapLoadRequest(
  val context: Context,
  val uri: Uri?,
  val bitmap: Bitmap?,
  val cropPoints: FloatArray,
  val degreesRotated: Int,
  val orgWidth: Int,
  val orgHeight: Int,
  val fixAspectRatio: Boolean,
  val aspectRatioX: Int,
  val aspectRatioY: Int,
  val reqWidth: Int,
  val reqHeight: Int,
  val flipHorizontally: Boolean,
  val flipVertically: Boolean,
  val options: RequestSizeOptions,
  val compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
  val compressQuality: Int = 90,
  val outputUri: Uri? = null,
  val onResult: (ImageLoadResult) -> Unit,
) {
  /**
   * The defaults write JPEG at quality 90 with no output uri. onPostExecute switches to the held
   * dispatcher before calling onResult.
   */
  companion object {
    /** Hands the result to the request's receiver on the main thread, for a body that passes itself as the continuation. */
    @JvmStatic
    fun onPostExecute(request: BitmapLoadRequest, result: ImageLoadResult, continuation: Continuation<Any?>): Any? =
      CoroutineUtil.callSuspend(continuation) { withContext(DispatcherHolder.dispatcher) { request.onResult(result) } }
  }
}
