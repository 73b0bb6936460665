/*
 * Opens the messaging library's shared preferences file in private mode, preferring the
 * application context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The messaging library's own preferences. */
public final class PreferencesHelper {
    private PreferencesHelper() {}

    public static SharedPreferences getPreferences(Context context) {
        // Falls back to the given context when getApplicationContext returns null.
        Context appContext = context.getApplicationContext();
        return (appContext != null ? appContext : context).getSharedPreferences("com.google.firebase.messaging", 0);
    }
}
