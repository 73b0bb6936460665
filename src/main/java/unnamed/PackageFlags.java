/*
 * Supplies resolve-info flags for package manager queries, with no flag bits set.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class PackageFlags {
    private PackageFlags() {}

    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0);
    }
}
