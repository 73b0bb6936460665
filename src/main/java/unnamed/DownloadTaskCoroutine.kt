/*
 * Turns OkHttp's callback-based enqueue into a cancellable suspending call for a download task.
 * downloadTask builds a call from the shared client, stores it on the task, enqueues a callback
 * that holds the continuation, and registers a cancellation handler. One AtomicBoolean per
 * download is shared with the callback and resumeOnce.
 */
package unnamed

import expo.modules.filesystem.FileSystemDownloadTask
import expo.modules.kotlin.exception.CodedException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request
import okhttp3.internal.connection.RealCall

fun <T> resumeOnce(alreadyResumed: AtomicBoolean, continuation: CancellableContinuation<T>, ex: CodedException) {
    // compareAndSet lets only the first caller resume the continuation; a later call sees true and
    // does nothing, so the continuation is never resumed twice, which would throw
    // IllegalStateException.
    if (alreadyResumed.compareAndSet(false, true)) {
        continuation.resumeWith(Result.failure(ex))
    }
}

suspend fun FileSystemDownloadTask.downloadTask(
    request: Request,
    options: DownloadTarget,
    flag: Boolean,
    count: Long
): Any? = suspendCancellableCoroutine { continuation ->
    val alreadyResumed = AtomicBoolean(false)
    val call = RealCall(FileSystemDownloadTask.client, request, false)
    this.call = call
    call.enqueue(DownloadCallback(this, alreadyResumed, continuation, options, flag, count))
    continuation.invokeOnCancellation(DownloadCancelHandler(14, this))
}
