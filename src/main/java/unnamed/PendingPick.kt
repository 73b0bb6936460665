package unnamed

import android.net.Uri
import expo.modules.imagepicker.ImagePickerOptions

/** Items picked while the app was away, with the options they were picked with. */
class PendingPick(@JvmField val entries: List<Uri>, @JvmField val options: ImagePickerOptions)
