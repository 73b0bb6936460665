package unnamed

/** Loads a value for a request and a callback. */
fun interface AsyncLoader {
  /**
   * Suspends until the value is ready.
   */
  suspend fun load(request: Any?, callback: Any?): Any?
}
