package unnamed

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.net.Uri

/** The crop screen (device UI stand-in): keeps the whole image and writes it to the output in the given format. */
class CropLauncher(private val contentResolver: ContentResolver) {
  fun launch(request: FileWriteRequest): String {
    val bitmap = contentResolver.openInputStream(Uri.parse(request.uriString)).use { BitmapFactory.decodeStream(it) }
    // Quality 100 is the highest; lossless formats ignore it.
    request.file.outputStream().use { bitmap.compress(request.format, 100, it) }
    // Returns the written file's URI, not the input's.
    return request.file.toURI().toString()
  }
}
