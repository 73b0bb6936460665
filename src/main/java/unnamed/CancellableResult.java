package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;

/**
 * A continuation resumed once by a callback, over the stdlib's SafeContinuation: a result that arrives before
 * getOrThrow is returned from it; one that arrives after resumes the delegate.
 */
public final class CancellableResult implements Continuation<Object> {
    private final SafeContinuation<Object> result;

    public CancellableResult(Continuation<Object> delegate) {
        // SafeContinuation takes one resume only; a second resumeWith throws
        // IllegalStateException.
        this.result = new SafeContinuation<>(delegate);
    }

    @Override
    public CoroutineContext getContext() {
        return result.getContext();
    }

    @Override
    public void resumeWith(Object value) {
        result.resumeWith(value);
    }

    /** The result if it came already, else COROUTINE_SUSPENDED; a failure is thrown. */
    public Object getOrThrow() {
        // Call once, right after handing this to the callback; its result decides whether the
        // caller suspends.
        return result.getOrThrow();
    }
}
