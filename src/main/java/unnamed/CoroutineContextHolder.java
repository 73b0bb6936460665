/*
 * Lets any CoroutineContext serve as a CoroutineScope, so coroutine builders can launch in it; the
 * same context is returned on every call.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope over a given context. */
public final class CoroutineContextHolder implements CoroutineScope {
  private final CoroutineContext context;

  public CoroutineContextHolder(CoroutineContext context) {
    this.context = context;
  }

  @Override
  public CoroutineContext getCoroutineContext() {
    return context;
  }
}
