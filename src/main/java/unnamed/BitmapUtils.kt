package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import com.canhub.cropper.CropImageView.RequestSizeOptions

/** Decoding, cropping and resizing of the cropper's images. */
object BitmapUtils {

  /** The image at [uri], sampled down by powers of two while it stays at least [reqWidth] x [reqHeight]. */
  fun decodeSampledBitmap(context: Context, uri: Uri, reqWidth: Int, reqHeight: Int): BitmapResult {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    // The first pass decodes bounds only, so no pixels are allocated.
    context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
    val sampleSize = sampleSize(bounds.outWidth, bounds.outHeight, reqWidth, reqHeight)
    val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
    // The stream is opened again because the bounds pass has consumed the first one.
    val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
      ?: throw RuntimeException("Failed to load sampled bitmap: $uri")
    return BitmapResult(bitmap, sampleSize)
  }

  /** The crop of the image at [uri]; [points] are in the coordinates of the [orgWidth] x [orgHeight] original. */
  fun cropBitmap(
    context: Context, uri: Uri, points: FloatArray, degreesRotated: Int, orgWidth: Int, orgHeight: Int,
    fixAspectRatio: Boolean, aspectRatioX: Int, aspectRatioY: Int, reqWidth: Int, reqHeight: Int,
    flipHorizontally: Boolean, flipVertically: Boolean,
  ): BitmapResult {
    val rect = rectFromPoints(points, orgWidth, orgHeight, fixAspectRatio, aspectRatioX, aspectRatioY)
    // With no requested size, the crop's own size bounds the sampling, so the decode never drops
    // below the crop's resolution.
    val decoded = decodeSampledBitmap(context, uri, if (reqWidth > 0) reqWidth else rect.width(), if (reqHeight > 0) reqHeight else rect.height())
    val scale = decoded.sampleSize.toFloat()
    // The points are in original coordinates. Dividing by the sample size maps them onto the
    // decoded bitmap, so x 1200 at sample 4 becomes 300.
    val scaled = FloatArray(points.size) { points[it] / scale }
    val cropped = crop(decoded.bitmap, scaled, degreesRotated, fixAspectRatio, aspectRatioX, aspectRatioY, flipHorizontally, flipVertically)
    // crop returns a new bitmap, so the full decode is freed here once it is no longer needed.
    if (cropped != decoded.bitmap) decoded.bitmap.recycle()
    return BitmapResult(cropped, decoded.sampleSize)
  }

  /** The crop of [bitmap] inside [points], rotated and flipped. */
  fun cropBitmapObjectHandleOOM(
    bitmap: Bitmap, points: FloatArray, degreesRotated: Int, fixAspectRatio: Boolean, aspectRatioX: Int,
    aspectRatioY: Int, flipHorizontally: Boolean, flipVertically: Boolean,
  ): BitmapResult =
    BitmapResult(crop(bitmap, points, degreesRotated, fixAspectRatio, aspectRatioX, aspectRatioY, flipHorizontally, flipVertically), 1)

  /**
   * [bitmap] resized toward [reqWidth] x [reqHeight]: exactly for RESIZE_EXACT, else keeping its aspect, only down
   * for RESIZE_INSIDE and both ways for RESIZE_FIT. Other options, or no requested size, keep it.
   */
  fun resizeBitmap(bitmap: Bitmap, reqWidth: Int, reqHeight: Int, options: RequestSizeOptions): Bitmap {
    if (reqWidth <= 0 || reqHeight <= 0 ||
      (options != RequestSizeOptions.RESIZE_FIT && options != RequestSizeOptions.RESIZE_INSIDE && options != RequestSizeOptions.RESIZE_EXACT)
    ) {
      return bitmap
    }
    val resized = if (options == RequestSizeOptions.RESIZE_EXACT) {
      Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, false)
    } else {
      // The larger ratio wins so that both sides fit: 2000 x 1000 into 500 x 500 gives scale 4 and
      // 500 x 250.
      val scale = maxOf(bitmap.width / reqWidth.toFloat(), bitmap.height / reqHeight.toFloat())
      // Below 1 the image already fits. RESIZE_INSIDE keeps it, and RESIZE_FIT scales it up.
      if (scale > 1 || options == RequestSizeOptions.RESIZE_FIT) {
        Bitmap.createScaledBitmap(bitmap, (bitmap.width / scale).toInt(), (bitmap.height / scale).toInt(), false)
      } else {
        bitmap
      }
    }
    // The input is recycled whenever a new bitmap was made, so callers must not use it afterwards.
    if (resized != bitmap) bitmap.recycle()
    return resized
  }

  /** Writes the bitmap to [outputUri], or to a new file in the cache, and gives where it went. */
  fun writeToUri(context: Context, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int, outputUri: Uri?): Uri {
    // The cache file's suffix is the format's lowercase name, so JPEG gives ".jpeg".
    val target = outputUri ?: Uri.fromFile(java.io.File.createTempFile("cropped", "." + format.name.lowercase(), context.cacheDir))
    // A null output stream from the resolver fails the !! check with NullPointerException.
    context.contentResolver.openOutputStream(target).use { bitmap.compress(format, quality, it!!) }
    return target
  }

  private fun sampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int {
    var sampleSize = 1
    // A zero or negative request never doubles and stays at 1. Example: 4000 x 3000 toward 900 x
    // 700 gives 4, since 1000 x 750 still fits and 500 x 375 would not.
    while (height / (sampleSize * 2) >= reqHeight && width / (sampleSize * 2) >= reqWidth && reqWidth > 0 && reqHeight > 0) {
      sampleSize *= 2
    }
    return sampleSize
  }

  private fun crop(
    bitmap: Bitmap, points: FloatArray, degreesRotated: Int, fixAspectRatio: Boolean, aspectRatioX: Int,
    aspectRatioY: Int, flipHorizontally: Boolean, flipVertically: Boolean,
  ): Bitmap {
    val rect = rectFromPoints(points, bitmap.width, bitmap.height, fixAspectRatio, aspectRatioX, aspectRatioY)
    val matrix = Matrix()
    matrix.setRotate(degreesRotated.toFloat(), bitmap.width / 2f, bitmap.height / 2f)
    // The flips apply after the rotation, and this order matters for 90-degree turns.
    matrix.postScale(if (flipHorizontally) -1f else 1f, if (flipVertically) -1f else 1f)
    val cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height(), matrix, true)
    // createBitmap may return its source unchanged, so a copy keeps the result separate for the
    // caller to recycle the source. A missing config falls back to ARGB_8888.
    return if (cropped == bitmap) bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false) else cropped
  }

  /** The bounds of [points] inside the image, cut to the aspect ratio when it is fixed. */
  private fun rectFromPoints(points: FloatArray, width: Int, height: Int, fixAspectRatio: Boolean, aspectRatioX: Int, aspectRatioY: Int): Rect {
    // The points alternate x, y, so even indices hold x and odd indices hold y.
    val xs = points.filterIndexed { index, _ -> index % 2 == 0 }
    val ys = points.filterIndexed { index, _ -> index % 2 == 1 }
    // The bounds are clamped to the image, and empty points throw on min().
    val rect = Rect(
      maxOf(0, Math.round(xs.min())), maxOf(0, Math.round(ys.min())),
      minOf(width, Math.round(xs.max())), minOf(height, Math.round(ys.max())),
    )
    // Cross-multiplying avoids division, so 400 x 300 at 1:1 trims the width to 300.
    if (fixAspectRatio && aspectRatioX > 0 && aspectRatioY > 0 && rect.width() * aspectRatioY != rect.height() * aspectRatioX) {
      if (rect.width() * aspectRatioY > rect.height() * aspectRatioX) {
        // Only the longer side shrinks, with integer division rounding down, so the rect stays
        // inside its clamped bounds.
        rect.right = rect.left + rect.height() * aspectRatioX / aspectRatioY
      } else {
        rect.bottom = rect.top + rect.width() * aspectRatioY / aspectRatioX
      }
    }
    return rect
  }
}
