package unnamed

/** Edits a preferences store; a flag per thread tells a nested edit from a first one. */
class ThreadLocalEditor(@JvmField val dataStore: PermissionRequester) {
  /**
   * get() returns null, not false, on a thread that never set it.
   */
  @JvmField val editingFlag: ThreadLocal<Boolean> = ThreadLocal()
}
