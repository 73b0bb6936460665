package unnamed;

import androidx.health.connect.client.permission.HealthPermission;
import java.util.Map;

/** The permission names of Health Connect's record types, as the client maps them. */
public final class HealthPermissionNames {
    private HealthPermissionNames() {}

    /**
     * Read once at class load through the client library's internal, release-suffixed accessor.
     */
    public static final Map RECORD_NAMES = HealthPermission.Companion.getRECORD_TYPE_TO_PERMISSION$connect_client_release();
}
