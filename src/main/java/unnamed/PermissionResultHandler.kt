package unnamed

/** Gets the permissions granted, by name. */
fun interface PermissionResultHandler {
  /**
   * Each key is a permission name, mapped to true when that permission was granted.
   */
  fun onResult(granted: Map<String, Boolean>)
}
