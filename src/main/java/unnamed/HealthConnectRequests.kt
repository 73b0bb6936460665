package unnamed

import androidx.health.connect.client.PermissionController

/** Health Connect queries that module functions run. */
object HealthConnectRequests {
  val permissions = GrantedPermissions

  /** The granted permissions, as access records. */
  object GrantedPermissions {
    /**
     * Asks the controller for granted permissions on each call, then turns them into access
     * records.
     */
    suspend fun execute(controller: PermissionController): Any? = TypedHandler.buildAccessRecords(controller.getGrantedPermissions())
  }
}
