package unnamed

/** A download's progress callback: keeps (bytes written, total) on the module. */
class DownloadProgressListener(private val module: FileSystemModule) : (Long, Long) -> Unit {
  override fun invoke(written: Long, total: Long) {
    // Overwrites on each call, so only the latest pair is kept.
    module.lastProgress = written to total
  }
}
