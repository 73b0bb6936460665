/*
 * Sets or clears the app's notification delegate: when enabled it names the com.google.android.gms
 * package, otherwise it clears the delegate only if that package holds it, leaving any other
 * delegate alone. The initialized flag is written first, and the completion gets a null result
 * even when a step throws.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Hands the app's notifications to Play services as their delegate, or takes them back, then marks proxy
 * notifications initialized and completes its task.
 */
public final class ProxyNotificationTask implements Runnable {
    private static final String GMS_PACKAGE = "com.google.android.gms";
    private final Context context;
    private final boolean enabled;
    private final CompletionSource completion;

    public ProxyNotificationTask(Context context, boolean enabled, CompletionSource completion) {
        this.context = context;
        this.enabled = enabled;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            // apply saves asynchronously, and the flag stays set even if the delegate change below
            // fails.
            PreferencesHelper.getPreferences(context).edit().putBoolean("proxy_notification_initialized", true).apply();
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (enabled) {
                manager.setNotificationDelegate(GMS_PACKAGE);
            } else if (GMS_PACKAGE.equals(manager.getNotificationDelegate())) {
                manager.setNotificationDelegate(null);
            }
        } finally {
            completion.trySetResult(null);
        }
    }
}
