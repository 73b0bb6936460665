package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A continuation resumed once by a callback. A result that arrives before getOrThrow is returned from it;
 * one that arrives after resumes the delegate.
 */
public final class CancellableResult implements Continuation<Object> {
    private static final Object UNDECIDED = new Object();
    private static final Object RESUMED = new Object();
    private final Continuation<Object> delegate;
    private final AtomicReference<Object> result = new AtomicReference<>(UNDECIDED);

    public CancellableResult(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object value) {
        while (true) {
            Object current = result.get();
            if (current == UNDECIDED) {
                if (result.compareAndSet(UNDECIDED, value)) {
                    return;
                }
            } else if (current == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                if (result.compareAndSet(current, RESUMED)) {
                    delegate.resumeWith(value);
                    return;
                }
            } else {
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    /** The result if it came already, else COROUTINE_SUSPENDED; a failure is thrown. */
    public Object getOrThrow() throws Throwable {
        Object current = result.get();
        if (current == UNDECIDED && result.compareAndSet(UNDECIDED, IntrinsicsKt.getCOROUTINE_SUSPENDED())) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        current = result.get();
        if (current == RESUMED) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        if (current instanceof Result.Failure) {
            throw ((Result.Failure) current).exception;
        }
        return current;
    }
}
