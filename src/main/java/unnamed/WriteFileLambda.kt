package unnamed

import android.util.Base64
import expo.modules.filesystem.FileSystemFile
import expo.modules.filesystem.WriteOptions
import expo.modules.kotlin.types.Either
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Merged suspend lambda; kind 4 writes text (UTF-8, or base64 when the options say) or bytes to the file. */
class WriteFileLambda(
  private val module: FileSystemModule,
  private val file: FileSystemFile,
  private val data: Either<*, *>,
  private val options: WriteOptions,
  completion: Continuation<*>?,
  private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // A ByteArray is written as is; anything else must be a String, or the cast throws. Without
    // base64, toByteArray encodes as UTF-8, and malformed base64 makes decode throw
    // IllegalArgumentException.
    val bytes = when (val value = data.value) {
      is ByteArray -> value
      else -> if (options.base64) Base64.decode(value as String, Base64.DEFAULT) else (value as String).toByteArray()
    }
    file.write(bytes, options.append)
  }
}
