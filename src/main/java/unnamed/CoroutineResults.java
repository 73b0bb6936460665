package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.InterruptibleKt;

/** A coroutine body's resumed results, and blocking work that cancellation interrupts. */
public final class CoroutineResults {
    private CoroutineResults() {}

    /** Rethrows the failure a body was resumed with. */
    public static void throwOnFailure(Object result) throws Throwable {
        // A successful result arrives as the raw value, so only a Failure needs unwrapping.
        if (result instanceof Result.Failure) {
            throw ((Result.Failure) result).exception;
        }
    }

    /** A failed result in the form a body is resumed with. */
    public static Object failure(Throwable exception) {
        return new Result.Failure(exception);
    }

    /**
     * The block runs on the caller's dispatcher; cancelling the coroutine interrupts the thread
     * running it.
     */
    public static Object runInterruptible(Function0<?> block, Continuation<Object> continuation) {
        return InterruptibleKt.runInterruptible(EmptyCoroutineContext.INSTANCE, block, continuation);
    }
}
