package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The continuation of a suspend function, resumed through invokeSuspend. */
public abstract class SuspendCallback extends ContinuationImpl {
  public SuspendCallback(Continuation<Object> completion) {
    // The completion is resumed when this function finishes.
    super(completion);
  }
}
