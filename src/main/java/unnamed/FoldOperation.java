package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Folds over a coroutine context's thread-context elements: 17 counts them (one alone gives the
 * element itself), 18 finds the first, 19 updates each into a ThreadStateHolder.
 */
public final class FoldOperation implements Function2<Object, CoroutineContext.Element, Object> {
  public final int kind;

  public FoldOperation(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object accumulated, CoroutineContext.Element element) {
    // Non-thread-context elements leave the accumulator unchanged, whatever the kind.
    if (!(element instanceof ThreadContextElement)) {
      return accumulated;
    }
    ThreadContextElement<?> threadElement = (ThreadContextElement<?>) element;
    switch (kind) {
      case 17:
        // A non-Integer accumulator counts as one element. Starting from 0, the first element
        // returns itself, the second returns 2 and the third returns 3.
        int count = accumulated instanceof Integer ? (Integer) accumulated : 1;
        return count == 0 ? element : count + 1;
      case 18:
        return accumulated != null ? accumulated : element;
      default:
        // Any kind other than 17 or 18 needs a ThreadStateHolder accumulator. Each element's
        // previous value is appended to it.
        ThreadStateHolder state = (ThreadStateHolder) accumulated;
        state.append(threadElement, threadElement.updateThreadContext(state.context));
        return state;
    }
  }
}
