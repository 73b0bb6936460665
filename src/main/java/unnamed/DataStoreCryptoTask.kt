/*
 * Dispatches on kind to one of three suspending jobs: hashing a string with the crypto module,
 * loading stored data from file along with its version, or transforming the current value in a
 * given context and saving the result. Kind 1 returns Unit and reports only through the holders it
 * writes into.
 */
package unnamed

import expo.modules.crypto.CryptoModule
import expo.modules.crypto.DigestAlgorithm
import expo.modules.crypto.DigestOptions
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DataStoreCryptoTask(
  private val kind: Int,
  private val primary: Any?,
  private val secondary: Any?,
  private val tertiary: Any?,
  private val delegate: Any?,
) {
  suspend fun run(): Any? {
    return when (kind) {
      0 -> (delegate as CryptoModule).digestStringAsync(
        (primary as DispatcherRef).value as DigestAlgorithm,
        (secondary as DispatcherRef).value as String,
        (tertiary as DispatcherRef).value as DigestOptions,
      )

      1 -> {
        val pu = secondary as PermissionRequester
        val holder = primary as DispatcherRef
        val counter = tertiary as IntHolder
        try {
          holder.value = pu.readDataFromFile()
          counter.value = pu.versionCoordinator().count
        } catch (e: CorruptDataException) {
          // A failed read writes the held value back and takes the version from that write
          counter.value = pu.writeData(holder.value, true)
        }
        Unit
      }

      else -> {
        val pu = primary as PermissionRequester
        val flow = secondary as CoroutineContext
        val state = pu.readState(true)
        val tap = CoroutineTask(tertiary as Function2<*, *, *>?, state, null, 6)
        val mapped = withContext(flow, tap as suspend CoroutineScope.() -> Any?)
        // A null value counts as hash 0; if the hash recorded in the state no longer matches, the
        // transform changed the stored object in place.
        val currentHash = (state as ResultHolder).value?.hashCode() ?: 0

        // The stored value must not have been changed in place by the transform
        if (currentHash == state.hash) {
          // Only a result unequal to the held value is written; an equal result is returned
          // without a write.
          if (state.value != mapped) {
            pu.writeData(mapped, true)
          }
          mapped
        } else {
          error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        }
      }
    }
  }
}
