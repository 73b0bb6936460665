package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Counts the days the app is used; each day's key is its date. */
public final class DailyUsageTracker {
    public static final PrefKey countKey = new PrefKey("fire-count");

    public String dayKey(long timeMillis) {
        // Uses the default time zone; a fresh formatter each call avoids sharing SimpleDateFormat.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }
}
