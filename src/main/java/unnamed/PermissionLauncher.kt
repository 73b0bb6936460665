package unnamed

/** Asks for permissions; its handler gets what was granted. */
class PermissionLauncher {
  /**
   * Null until a kind 8 registration sets it.
   */
  @JvmField var handler: PermissionResultHandler? = null
}
