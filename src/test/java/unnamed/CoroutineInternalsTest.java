/*
 * Drives the continuation classes by hand from Java, using small continuations that record or
 * transform results. A ContinuationWrapper resumed with a value calls its owner with itself as the
 * continuation. It then hands the owner's return value down the completion chain, unless the owner
 * suspends. The arity lambda checks cover how it renders with and without a completion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

public class CoroutineInternalsTest {
  /** The outermost continuation: it keeps what it is resumed with. */
  static final class Outcome implements Continuation<Object> {
    final List<Object> results = new ArrayList<>();

    @Override
    public CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
      results.add(result);
    }
  }

  /** A caller's continuation: it passes its result on. */
  static final class Caller extends SuspendCallback {
    Caller(Continuation<Object> completion) {
      super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
      return "caller got " + result;
    }
  }

  @Test
  public void continuationWrapperReentersItsOwnerAndResumesItsCompletion() {
    Outcome outcome = new Outcome();
    List<Integer> states = new ArrayList<>();
    // The owner sees the wrapper's state below zero while it runs, and reads the resumed value
    // from the wrapper's result field.
    SuspendOwner owner = (first, second, continuation) -> {
      ContinuationWrapper wrapper = (ContinuationWrapper) continuation;
      states.add(wrapper.state);
      return "done after " + wrapper.result;
    };
    ContinuationWrapper wrapper = new ContinuationWrapper(owner, new Caller(outcome));
    wrapper.resumeWith("42");
    assertTrue(states.get(0) < 0);
    assertEquals(1, outcome.results.size());
    // The chain runs the owner, then Caller, then Outcome: "42" becomes "done after 42", then
    // "caller got done after 42", which is delivered exactly once.
    assertEquals("caller got done after 42", outcome.results.get(0));
  }

  @Test
  public void suspendedOwnerLeavesTheCompletionWaiting() {
    Outcome outcome = new Outcome();
    // Returning the suspension marker means the result will come later, so nothing reaches the
    // outcome.
    SuspendOwner owner = (first, second, continuation) -> IntrinsicsKt.getCOROUTINE_SUSPENDED();
    new ContinuationWrapper(owner, new Caller(outcome)).resumeWith("x");
    assertTrue(outcome.results.isEmpty());
  }

  static final class Adder extends BaseArityLambda implements Function2<Object, Object, Object> {
    Adder(Continuation completion) {
      super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
      return result;
    }

    @Override
    public Object invoke(Object a, Object b) {
      return a;
    }
  }

  @Test
  public void arityLambdaRendersAsALambdaOnlyWithoutCompletion() {
    Adder free = new Adder(null);
    // The arity 2 comes from the Function2 interface, and with no completion toString renders the
    // function type.
    assertEquals(2, free.getArity());
    assertEquals("Function2<java.lang.Object, java.lang.Object, java.lang.Object>", free.toString());
    Adder bound = new Adder(new Outcome());
    assertTrue(bound.toString().startsWith("Continuation at "));
    // Resuming the bound lambda passes the value through invokeSuspend. The test only requires
    // that this finishes without throwing.
    bound.resumeWith("value");
  }
}
