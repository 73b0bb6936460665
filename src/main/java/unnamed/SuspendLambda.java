package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The body of a suspend lambda, run as a continuation of its completion. */
public abstract class SuspendLambda extends ContinuationImpl {
  public SuspendLambda(Continuation completion) {
    // The completion is resumed when the body finishes.
    super(completion);
  }
}
