/*
 * Executor service that runs every task on the calling thread and is shared through INSTANCE. It
 * never reaches a shut-down state: shutdown does nothing, shutdownNow returns an empty list, and
 * awaitTermination returns true at once.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class DirectExecutor extends AbstractExecutorService implements AutoCloseable {
  public static final DirectExecutor INSTANCE = new DirectExecutor();

  @Override
  public final boolean awaitTermination(long timeout,
                                        TimeUnit unit) {
    return true;
  }

  @Override
  public final void close() {
    if ((Object) this != ForkJoinPool.commonPool()) {
      // awaitTermination always succeeds, so the wait runs a single pass
      for (int i = 0; i == 0; i = 1) {
      }
    }
  }

  @Override
  public final void execute(Runnable runnable) {
    // Because the task runs synchronously, an exception thrown by it reaches the caller of
    // execute, and a future from submit is already complete when submit returns.
    runnable.run();
  }

  @Override
  public final boolean isShutdown() {
    // Both status checks stay false, because shutdown records no state.
    return false;
  }

  @Override
  public final boolean isTerminated() {
    return false;
  }

  @Override
  public final void shutdown() {
  }

  @Override
  public final List shutdownNow() {
    return Collections.EMPTY_LIST;
  }
}
