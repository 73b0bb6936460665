/*
 * Wraps a Kotlin sequence so that only one iterator is ever handed out, even across threads.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

/** A sequence that can be iterated only once. */
public final class OnceSequence implements Sequence<Object> {
  private final AtomicReference<Sequence<Object>> sequence;

  public OnceSequence(Sequence<Object> sequence) {
    this.sequence = new AtomicReference<>(sequence);
  }

  @Override
  public Iterator<Object> iterator() {
    // getAndSet swaps in null atomically, so of two racing callers just one gets the wrapped
    // sequence, and every later call sees null and throws.
    Sequence<Object> once = sequence.getAndSet(null);
    if (once == null) {
      throw new IllegalStateException("This sequence can be consumed only once.");
    }
    return once.iterator();
  }
}
