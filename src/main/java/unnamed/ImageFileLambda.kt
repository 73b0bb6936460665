/*
 * Suspending step that returns a temp file in the cache directory holding the image, either copied
 * from a URL stream or drawn from its drawable and encoded as PNG.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.image.Image
import expo.modules.kotlin.types.Either
import java.io.File
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The image's local file: a URL (type 1) downloaded to a temp file, an Image written out as PNG. */
class ImageFileLambda(
  private val needDownload: Boolean,
  private val source: Either<*, *>,
  private val context: ReactApplicationContext,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> File {
  override suspend fun invoke(scope: CoroutineScope): File {
    // Each call makes a new file, suffixed .tmp since no suffix is given.
    val file = File.createTempFile("image", null, context.cacheDir)
    if (needDownload) {
      // The source value must be a String here, or the cast throws.
      URL(source.value as String).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
    } else {
      val drawable = (source.value as Image).ref
      // A drawable with no intrinsic size reports -1, which makes createBitmap throw.
      val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
      drawable.setBounds(0, 0, bitmap.width, bitmap.height)
      drawable.draw(Canvas(bitmap))
      file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    return file
  }
}
