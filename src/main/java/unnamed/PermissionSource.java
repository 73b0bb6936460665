package unnamed;

import java.util.Set;

/** Where granted permissions are read from. */
public interface PermissionSource {
    Set<String> grantedPermissions();
}
