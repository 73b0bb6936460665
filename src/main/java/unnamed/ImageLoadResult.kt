package unnamed

import android.graphics.Bitmap
import android.net.Uri

/** A crop's outcome: the cropped bitmap, or the error. */
class ImageLoadResult(val bitmap: Bitmap?, val uri: Uri?, val error: Exception?, val sampleSize: Int)
