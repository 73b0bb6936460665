/*
 * Turns positional argument arrays into typed calls on the file system module. Download arguments
 * go to FileDownloads.download along with the module's downloads and a progress listener bound to
 * the module. The write runs a lambda on the IO dispatcher and waits for it. Each argument is cast
 * by position, so a wrong order or type throws ClassCastException.
 */
package unnamed

import expo.modules.filesystem.DownloadOptions
import expo.modules.filesystem.FileSystemFile
import expo.modules.filesystem.FileSystemPath
import expo.modules.filesystem.WriteOptions
import expo.modules.kotlin.types.Either
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

suspend fun FileSystemModule.downloadFileCoroutine(args: Array<Any?>): Any? {
    val url = args[0] as URI
    val to = args[1] as FileSystemPath
    val options = args[2] as DownloadOptions
    val defaultScope = args[3] as String

    return FileDownloads.download(url, to, options, defaultScope, this.downloads, DownloadProgressListener(this))
}

suspend fun FileSystemModule.writeFileCoroutine(args: Array<Any?>) {
    val file = args[0] as FileSystemFile
    val data = args[1] as Either<*, *>
    val options = args[2] as WriteOptions

    runBlocking(Dispatchers.IO, WriteFileLambda(this, file, data, options, null, 4))
}
