package unnamed;

import android.util.Log;

/** Reports a property index that a record accessor doesn't have. */
public final class IllegalStateReporter {
  private IllegalStateReporter() {}

  public static void report(String index) {
    // This only logs under tag RecordAccessor and doesn't throw, so the caller carries on.
    Log.e("RecordAccessor", "Unknown property index: " + index);
  }
}
