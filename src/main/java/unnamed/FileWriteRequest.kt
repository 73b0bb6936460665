package unnamed

import android.graphics.Bitmap
import expo.modules.imagepicker.ImagePickerOptions
import java.io.File
import java.io.Serializable

/** An image to write out: its source URI, the picker options, the output file and format. */
class FileWriteRequest(
  @JvmField val uriString: String,
  @JvmField val options: ImagePickerOptions,
  @JvmField val file: File,
  @JvmField val format: Bitmap.CompressFormat,
) : Serializable
