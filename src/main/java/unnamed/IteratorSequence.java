/*
 * Adapts one iterator to a Kotlin Sequence and returns that same iterator on every call, so the
 * items can be walked only once.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** The sequence of an iterator's items. */
public final class IteratorSequence implements Sequence<Object> {
  public final int kind;
  private final Iterator<?> iterator;

  public IteratorSequence(int kind, Iterator<?> iterator) {
    this.kind = kind;
    this.iterator = iterator;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Iterator<Object> iterator() {
    return (Iterator<Object>) iterator;
  }
}
