package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Delivers a finished crop (task 1 of its kind). */
class BitmapDispatchTask(
  val request: BitmapLoadRequest,
  val bitmap: Bitmap,
  val result: BitmapResult,
  completion: Continuation<Any?>?,
  val kind: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    withContext(DispatcherHolder.dispatcher) { request.onResult(ImageLoadResult(bitmap, null, null, result.sampleSize)) }
  }
}
