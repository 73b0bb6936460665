package unnamed

import android.graphics.Bitmap
import android.net.Uri

/** A load's outcome: the bitmap with the rotation and flips its EXIF data asks for, or the error. */
class ImageLoadEvent(
  val uri: Uri,
  val bitmap: Bitmap?,
  val loadSampleSize: Int,
  val degreesRotated: Int,
  val flipHorizontally: Boolean,
  val flipVertically: Boolean,
  val error: Exception?,
)
