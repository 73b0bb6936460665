package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.File

/** Copies a picked item into a file and reads its image size. */
interface PickedImageCopier {
  /**
   * Suspends while copying; the result type is left open as Any?.
   */
  suspend fun copyToFile(uri: Uri, file: File, contentResolver: ContentResolver): Any?
}
