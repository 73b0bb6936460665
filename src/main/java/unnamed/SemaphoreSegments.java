package unnamed;

/** The segments a semaphore keeps its waiters in. */
public final class SemaphoreSegments {
  public static final int SEGMENT_SIZE = 16;

  private SemaphoreSegments() {}
}
