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

  /** Receives from the channel, for a coroutine body that passes itself as the continuation. */
  public static Object receive(kotlinx.coroutines.channels.ReceiveChannel<?> channel, kotlin.coroutines.Continuation continuation) {
    return channel.receive(continuation);
  }

  public static Object send(kotlinx.coroutines.channels.SendChannel channel, Object element, kotlin.coroutines.Continuation continuation) {
    return channel.send(element, continuation);
  }
}
