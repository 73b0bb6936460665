/*
 * Lazily flattens a sequence. Each source value goes through transformer, iteratorOf turns the
 * result into an iterator, and that iterator's values are yielded in order before the next source
 * value is touched.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The values of each value's transform, one after another, read through iteratorOf. */
public final class FlatMappedSequence implements Sequence<Object> {
  public final Sequence<?> source;
  public final Function1<Object, ?> transformer;
  public final Function1<Object, ? extends Iterator<?>> iteratorOf;

  @SuppressWarnings("unchecked")
  public FlatMappedSequence(Sequence<?> source, Function1<?, ?> transformer, Function1<?, ? extends Iterator<?>> iteratorOf) {
    this.source = source;
    this.transformer = (Function1<Object, ?>) transformer;
    this.iteratorOf = (Function1<Object, ? extends Iterator<?>>) iteratorOf;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Iterator<Object> iterator() {
    // asSequence over an iterator can be iterated only once. That is enough here, because each
    // inner iterator is made fresh for its own value; an empty inner iterator contributes nothing.
    return SequencesKt.flatMap((Sequence<Object>) source,
        value -> SequencesKt.asSequence((Iterator<Object>) iteratorOf.invoke(transformer.invoke(value)))).iterator();
  }
}
