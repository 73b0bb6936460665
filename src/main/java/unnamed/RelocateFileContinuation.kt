/*
 * Copies or moves a file to a target path, using default relocation options when none are given.
 */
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
        // A null options value becomes a freshly constructed RelocationOptions, so both branches
        // always receive options.
        val opts = options ?: RelocationOptions()
        when (variant) {
            // Variant 0 copies; every other variant value moves.
            0 -> file.copy(path, opts)
            else -> file.move(path, opts)
        }
    }
}
