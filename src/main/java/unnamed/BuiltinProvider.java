/*
 * A coroutine context element that logs uncaught coroutine exceptions under the tag "Coroutines",
 * together with the context they came from, and does nothing else with them.
 */
package unnamed;

import android.util.Log;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** The platform's coroutine exception handler: it logs an uncaught coroutine exception. */
public final class BuiltinProvider extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public BuiltinProvider() {
    // Registering under this key lets a coroutine context look it up as its exception handler.
    super(CoroutineExceptionHandler.Key);
  }

  @Override
  public void handleException(CoroutineContext context, Throwable exception) {
    Log.e("Coroutines", "Uncaught exception in " + context, exception);
  }
}
