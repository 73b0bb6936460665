package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** A buffered channel; a receiver cell closed at an index lets the buffer grow past it. */
public class RouteAwaiter {
  private final AtomicLong bufferEnd = new AtomicLong();

  public void resumeAt(long globalIndex) {
    bufferEnd.accumulateAndGet(globalIndex + 1, Math::max);
  }

  public long getBufferEnd() {
    return bufferEnd.get();
  }
}
