package unnamed;

import android.content.Context;
import android.os.Process;

public final class ContextPermissions {
  private ContextPermissions() {}

  // 0 when the permission is granted to this process, -1 when not.
  public static int checkSelfPermission(Context context, String permission) {
    // Checks this process's own pid and uid, not those of a calling process.
    return context.checkPermission(permission, Process.myPid(), Process.myUid());
  }
}
