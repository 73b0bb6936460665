/*
 * Creates and cancels android.os.CancellationSignal objects through two static helpers.
 */
package unnamed;

import android.os.CancellationSignal;

public abstract class CancellationSignalHelper {
   public static CancellationSignal create() {
      return new CancellationSignal();
   }

   public static void cancel(CancellationSignal signal) {
      signal.cancel();
   }
}
