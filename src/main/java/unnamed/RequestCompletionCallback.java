/*
 * Finishes one tracked load when its result arrives. Kind 0 receives a Response and any other kind
 * a Throwable; both branches remove the key from InFlightLoads.loads and set the shared done flag.
 * The response and error values themselves go unused.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Response;

public final class RequestCompletionCallback implements ResultCallback {
   public final int kind;
   public final String key;
   public final AtomicBoolean done;

   public RequestCompletionCallback(String key, AtomicBoolean done, int kind) {
      this.kind = kind;
      this.key = key;
      this.done = done;
   }

   @Override
   public final void onResult(Object obj) {
      int kind = this.kind;
      AtomicBoolean done = this.done;
      String key = this.key;
      switch (kind) {
         case 0:
            Response response = (Response)obj;
            HashMap requests = InFlightLoads.loads;
            // Removing a key that is already gone changes nothing, and the flag and the emptiness
            // check still run.
            requests.remove(key);
            done.set(true);
            // Only the removal that empties the shared map triggers InFlightLoads.notifyIdle(), so it runs once after
            // the last outstanding request finishes.
            if (requests.size() == 0) {
               InFlightLoads.notifyIdle();
            }

            return;
         default:
            Throwable error = (Throwable)obj;
            HashMap pending = InFlightLoads.loads;
            pending.remove(key);
            done.set(true);
            if (pending.size() == 0) {
               InFlightLoads.notifyIdle();
            }

            return;
      }
   }
}
