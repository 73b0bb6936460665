package unnamed

import java.io.File

/** Where a download's body goes, and who hears of its progress. */
class dj6(@JvmField val file: File, @JvmField val progress: ((Long, Long) -> Unit)?)
