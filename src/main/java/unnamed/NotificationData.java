package unnamed;

import android.content.Intent;

/** A notification's data, as its intent. */
public final class NotificationData {
    public final Intent intent;

    public NotificationData(Intent intent) {
        this.intent = intent;
    }
}
