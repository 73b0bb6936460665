package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexRunner(scope: String) {
  private val mutex = Mutex()
  private val counter = AtomicCounter(5)
  private val scope = SuspendBlock { }

  val count: Int?
    get() = (counter.count as AtomicInteger).get()

  /** Runs a step while holding the lock. */
  suspend fun run(step: suspend () -> Any?): Any? = withLock(step)

  fun incrementAndGetVersion(): Int = (counter.count as AtomicInteger).incrementAndGet()

  /**
   * Suspends until the lock is free, and releases it even when the action throws.
   */
  suspend fun <T> withLock(action: suspend () -> T): T =
    mutex.withLock {
      action()
    }

  // Runs the action whether or not the lock is free; unlocks only if it was taken here.
  suspend fun <T> withTryLock(action: suspend (locked: Boolean) -> T): T {
    val lockAcquired = mutex.tryLock()
    try {
      return action(lockAcquired)
    } finally {
      // Without this check, a caller that did not take the lock would unlock another holder's
      // lock.
      if (lockAcquired) {
        mutex.unlock()
      }
    }
  }
}
