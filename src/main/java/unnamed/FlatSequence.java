/*
 * Lazily keeps the source values whose predicate result equals sendWhen. A sendWhen of true keeps
 * the values that match, and false keeps the rest.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The values of a sequence whose predicate result equals sendWhen. */
public final class FlatSequence implements Sequence<Object> {
  public final Sequence<?> source;
  public final boolean sendWhen;
  public final Function1<Object, ?> predicate;

  @SuppressWarnings("unchecked")
  public FlatSequence(Sequence<?> source, boolean sendWhen, Function1<?, ?> predicate) {
    this.source = source;
    this.sendWhen = sendWhen;
    this.predicate = (Function1<Object, ?>) predicate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Iterator<Object> iterator() {
    // The predicate's result is cast to Boolean and unboxed for ==, so the predicate must return a
    // non-null Boolean; anything else throws during iteration.
    return SequencesKt.filter((Sequence<Object>) source, value -> (Boolean) predicate.invoke(value) == sendWhen).iterator();
  }
}
