package unnamed

import java.io.File

/** Where a download's body goes, and who hears of its progress. */
class DownloadTarget(@JvmField val file: File, @JvmField val progress: ((Long, Long) -> Unit)?)
