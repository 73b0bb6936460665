package unnamed;

import kotlin.coroutines.CoroutineContext;

/** One segment of a linked list of fixed-size segments; removed once all its cells are cleaned. */
public abstract class SegmentBase {
  public final long id;
  public volatile SegmentBase prev;
  public volatile SegmentBase next;
  private int cleaned;

  public SegmentBase(long id, SegmentBase prev, int pointers) {
    this.id = id;
    this.prev = prev;
    if (prev != null) {
      prev.next = this;
    }
  }

  public abstract int getSegmentSize();

  public abstract void resumeCell(int index, CoroutineContext context);

  // One more cell is cleaned; the last one unlinks the segment.
  public final void cleanup() {
    synchronized (this) {
      if (++cleaned < getSegmentSize()) {
        return;
      }
    }
    SegmentBase before = prev;
    SegmentBase after = next;
    if (before != null) {
      before.next = after;
    }
    if (after != null) {
      after.prev = before;
    }
  }
}
