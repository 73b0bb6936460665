package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Activity result callbacks (10: permissions, 11: exercise route), and throw helpers. */
class ThrowHelper(@JvmField val kind: Int) {

  // Tasks 11 and 12 send the result to the channel that the waiting request receives from.
  @Suppress("UNCHECKED_CAST")
  fun onActivityResult(result: Any?) {
    // The task number is kind + 1, so kind 10 launches task 11 and kind 11 launches task 12.
    ExerciseRouteState.contextHolder.launch(block = CoroutineTask(null, result, null, kind + 1) as suspend CoroutineScope.() -> Unit)
  }

  companion object {
    /**
     * Returns Nothing, so callers can use it where an expression is expected.
     */
    @JvmStatic
    fun rethrow(e: Throwable): Nothing = throw e

    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwNoSuchElement(): Nothing = throw NoSuchElementException()

    @JvmStatic
    fun raise(): Nothing = throw NullPointerException()

    /**
     * The value is appended directly: failWith("bad ", 3) throws "bad 3".
     */
    @JvmStatic
    fun failWith(message: String, value: Any?): Nothing = throw IllegalStateException(message + value)

    /** Fewer than three bytes between position and limit. */
    @JvmStatic
    fun checkBounds(position: Int, limit: Int): Nothing = throw IllegalStateException("Only ${limit - position} bytes left at $position")
  }
}
