/*
 * Streams an OkHttp download's body into a file, then resumes a suspended caller with the file's
 * URI or with a coded error. All outcomes share one AtomicBoolean. Success resumes only if it wins
 * the compareAndSet, and failures pass the same flag to resumeOnce. When resuming, the file keeps
 * its first offset bytes only if the server answers 206.
 */
package unnamed

import expo.modules.filesystem.FileSystemDownloadTask
import expo.modules.kotlin.exception.CodedException
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** A download's HTTP callback: writes the body (from offset on a 206 when resuming) and resumes once with the file's URI. */
class DownloadCallback(
  private val task: FileSystemDownloadTask,
  private val alreadyResumed: AtomicBoolean,
  private val continuation: CancellableContinuation<Any?>,
  private val options: DownloadTarget,
  private val resuming: Boolean,
  private val offset: Long,
) : Callback {
  override fun onFailure(call: Call, e: IOException) {
    resumeOnce(alreadyResumed, continuation, CodedException("ERR_FILE_SYSTEM_DOWNLOAD", "Download failed: ${e.message}", e))
  }

  override fun onResponse(call: Call, response: Response) {
    response.use {
      if (!it.isSuccessful) {
        resumeOnce(alreadyResumed, continuation, CodedException("ERR_FILE_SYSTEM_DOWNLOAD", "Download failed with status ${it.code}", null))
        return
      }
      // A plain 200 to a resume request restarts at 0. For example, offset 1000 with a 206
      // truncates the file to 1000 bytes and writes from there.
      val start = if (resuming && it.code == 206) offset else 0L
      // Progress counts bytes of the whole file, so total adds start to the body's length; OkHttp
      // reports -1 when the length is unknown.
      val total = start + it.body!!.contentLength()
      RandomAccessFile(options.file, "rw").use { out ->
        out.setLength(start)
        out.seek(start)
        val buffer = ByteArray(8192)
        var written = start
        it.body!!.byteStream().use { input ->
          while (true) {
            val n = input.read(buffer)
            if (n < 0) break
            out.write(buffer, 0, n)
            written += n
            options.progress?.invoke(written, total)
          }
        }
      }
      if (alreadyResumed.compareAndSet(false, true)) {
        continuation.resumeWith(Result.success(options.file.toURI().toString()))
      }
    }
  }
}
