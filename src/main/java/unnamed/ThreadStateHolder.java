/*
 * Records pairs of a thread-context element and a value in two parallel arrays. The arrays are
 * sized up front by count and filled in call order by append. The context the pairs came from is
 * kept beside them.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/** The thread-context elements of a context and the old values their update returned. */
public final class ThreadStateHolder {
  public final CoroutineContext context;
  public final Object[] values;
  public final ThreadContextElement<Object>[] elements;
  /**
   * Next free slot, shared by both arrays.
   */
  private int index;

  @SuppressWarnings("unchecked")
  public ThreadStateHolder(int count, CoroutineContext context) {
    this.context = context;
    this.values = new Object[count];
    this.elements = new ThreadContextElement[count];
  }

  @SuppressWarnings("unchecked")
  public void append(ThreadContextElement<?> element, Object value) {
    values[index] = value;
    // The element lands in the same slot as its value before index moves on. Once count pairs are
    // stored, append throws ArrayIndexOutOfBoundsException.
    elements[index++] = (ThreadContextElement<Object>) element;
  }
}
