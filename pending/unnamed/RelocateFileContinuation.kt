package unnamed

import expo.modules.filesystem.FileSystemFile
import expo.modules.filesystem.FileSystemPath
import expo.modules.filesystem.RelocationOptions

class RelocateFileContinuation(
    private val variant: Int,
    private val file: FileSystemFile,
    private val path: FileSystemPath,
    private val options: RelocationOptions?,
) {
    suspend operator fun invoke() {
        // A null options value falls back to a default RelocationOptions, so both branches always
        // receive non-null options.
        val opts = options ?: RelocationOptions()
        when (variant) {
            // Variant 0 calls a0; every other variant value calls f0.
            0 -> file.a0(path, opts)
            else -> file.f0(path, opts)
        }
    }
}
