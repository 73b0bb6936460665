package unnamed;

import kotlin.coroutines.Continuation;

/** Owns a suspend function of two arguments, re-entered with its continuation. */
public interface SuspendOwner {
  /**
   * May return the coroutine-suspended marker, and then it resumes later through the continuation.
   */
  Object execute(Object first, Object second, Continuation<Object> continuation);
}
