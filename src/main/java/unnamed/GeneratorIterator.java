/*
 * Iterates a generated sequence. The first value comes from the spec's initial function, and each
 * later value comes from its next function applied to the previous one. The sequence stops at the
 * first null. hasNext and next both fetch lazily through computeNext, and state keeps an already
 * fetched value from being computed again.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class GeneratorIterator implements Iterator<Object>,
    KMappedMarker {
  public final SequenceSpec sequence;
  public Object nextValue;
  // -2 before the first value, -1 after a value was taken, 0 when exhausted, 1 when a value is ready
  public int state;

  public GeneratorIterator(SequenceSpec sequence) {
    this.sequence = sequence;
    this.state = -2;
  }

  public final void computeNext() {
    int i = state;
    SequenceSpec j = sequence;
    // State -2 calls initial. Any other negative state applies next to nextValue, so the last
    // returned value must still be held there.
    nextValue = i == -2 ? ((Function0) j.initial).invoke() : ((Function1) j.next).invoke(nextValue);
    // A null ends the sequence for good: state 0 never triggers computeNext again, so neither
    // function is called after that.
    state = nextValue == null ? 0 : 1;
  }

  @Override
  public final boolean hasNext() {
    if (state < 0) {
      computeNext();
    }

    return state == 1;
  }

  @Override
  public final Object next() {
    int i = state;
    if (i < 0) {
      computeNext();
      i = state;
    }
    if (i == 0) {
      ThrowHelper.throwNoSuchElement();
      return null;
    }
    Object j = nextValue;
    j.getClass();
    // Setting -1 makes the next hasNext or next derive a new value from this one. Repeated hasNext
    // calls without next therefore do not advance.
    state = -1;
    return j;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
