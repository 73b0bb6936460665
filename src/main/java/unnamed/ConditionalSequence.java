/*
 * Wraps a sequence so iteration stops at the first value failing the predicate; nothing runs until
 * iterator is called, and each call starts a fresh takeWhile over the source.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The leading values of a sequence for which the predicate holds. */
public final class ConditionalSequence implements Sequence<Object> {
  public final Sequence<?> source;
  public final Function1<Object, ?> predicate;
  public final int kind;

  @SuppressWarnings("unchecked")
  public ConditionalSequence(Sequence<?> source, Function1<?, ?> predicate, int kind) {
    this.source = source;
    this.predicate = (Function1<Object, ?>) predicate;
    this.kind = kind;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Iterator<Object> iterator() {
    // The predicate's result is cast to Boolean, so it must return one.
    return SequencesKt.takeWhile((Sequence<Object>) source, value -> (Boolean) predicate.invoke(value)).iterator();
  }
}
