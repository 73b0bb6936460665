package unnamed

import expo.modules.filesystem.DownloadOptions
import expo.modules.filesystem.FileSystemDownloadTask
import expo.modules.filesystem.FileSystemPath
import java.io.File
import java.net.URI
import okhttp3.Request

object FileDownloads {
  /** Downloads url into to (a directory gets the URL's file name), kept in store under id while it runs; the file's URI. */
  @JvmStatic
  suspend fun download(url: URI, to: FileSystemPath, options: DownloadOptions, id: String, store: MutableMap<String, FileSystemDownloadTask>, progress: DownloadProgressListener): Any? {
    // A directory target gets the URL path's last segment: /a/b.png into dir gives dir/b.png.
    val target = if (to.file.isDirectory) File(to.file, url.path.substringAfterLast('/')) else to.file
    val request = Request.Builder().url(url.toString()).apply { options.headers.forEach { (k, v) -> header(k, v) } }.build()
    val task = FileSystemDownloadTask()
    store[id] = task
    try {
      return task.downloadTask(request, DownloadTarget(target, progress), false, 0)
    } finally {
      // Runs even when the download throws or is cancelled, so a finished or failed id leaves the
      // store.
      store.remove(id)
    }
  }
}
