package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** The version of the platform's Health Connect extension. */
public final class PlatformVersion {
    private PlatformVersion() {}

    /**
     * SdkExtensions exists only from API 30 (R); below that this returns 0.
     */
    public static int getExtensionVersion() {
        // Reads the extension level for API 34 (UPSIDE_DOWN_CAKE).
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? SdkExtensions.getExtensionVersion(Build.VERSION_CODES.UPSIDE_DOWN_CAKE) : 0;
    }
}
