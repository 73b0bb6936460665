/*
 * Logs an error message under the SoLoader tag.
 */
package unnamed;

import android.util.Log;

public final class ErrorLog {
  private ErrorLog() {}

  public static void log(String message) {
    Log.e("SoLoader", message);
  }
}
