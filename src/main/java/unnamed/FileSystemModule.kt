package unnamed

import expo.modules.filesystem.FileSystemDownloadTask

/** expo-file-system's module: its downloads by id and the last progress reported. */
class FileSystemModule {
  @JvmField val downloads: MutableMap<String, FileSystemDownloadTask> = mutableMapOf()
  /**
   * Starts null, and stays so until something assigns a pair.
   */
  @JvmField var lastProgress: Pair<Long, Long>? = null
}
