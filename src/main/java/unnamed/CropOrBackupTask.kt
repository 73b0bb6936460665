/*
 * Dispatches on kind to one of two suspending jobs: launching the image picker's crop launcher
 * with a file-write request, or backing up one SQLite database into another.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import expo.modules.imagepicker.ImagePickerOptions
import expo.modules.sqlite.SQLiteModule
import java.io.File
import java.io.Serializable

class CropOrBackupTask(
  private val kind: Int,
  private val target: Any?,
  private val source: Any?,
  private val options: Serializable?,
  private val output: Any?,
  private val format: Serializable?,
) {
  suspend fun run(): Any? {
    // Any kind other than 0 takes the backup branch, and each slot is cast to the type that branch
    // needs, so a mismatched argument throws ClassCastException.
    return when (kind) {
      0 -> (target as ImagePickerModule).cropImageLauncher.launch(
        FileWriteRequest(
          (source as Uri).toString(),
          options as ImagePickerOptions,
          output as File,
          format as Bitmap.CompressFormat,
        )
      )

      else -> (target as SQLiteModule).backupDatabaseAsync(
        source as SuspendDatabase,
        (options as DispatcherRef).value as String,
        output as SuspendDatabase,
        (format as DispatcherRef).value as String,
      )
    }
  }
}
