package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible

object Interruptible {
  /** Runs blocking file work on the IO dispatcher. */
  @JvmStatic
  suspend fun runOnIo(block: () -> Unit) = runInterruptible(Dispatchers.IO, block)
}
