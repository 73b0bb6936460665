package unnamed

import android.graphics.Bitmap

/** A bitmap with the rotation and flips to show it with. */
class ExifOrientation(val bitmap: Bitmap?, val degrees: Int, val flipHorizontally: Boolean, val flipVertically: Boolean)
