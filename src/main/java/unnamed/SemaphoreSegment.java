package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

/** A segment of a semaphore's waiter queue. */
public final class SemaphoreSegment extends SegmentBase {
  public final AtomicReferenceArray<Object> waiters = new AtomicReferenceArray<>(SemaphoreSegments.SEGMENT_SIZE);

  public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
    super(id, prev, pointers);
  }

  @Override
  public int getSegmentSize() {
    return SemaphoreSegments.SEGMENT_SIZE;
  }

  // A cancelled waiter's cell is cleared.
  @Override
  public void resumeCell(int index, CoroutineContext context) {
    waiters.set(index, null);
    cleanup();
  }
}
