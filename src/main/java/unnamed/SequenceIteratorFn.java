package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** A sequence's iterator. */
public final class SequenceIteratorFn implements Function1<Sequence<?>, Iterator<?>> {
  public static final SequenceIteratorFn INSTANCE = new SequenceIteratorFn();

  private SequenceIteratorFn() {}

  @Override
  public Iterator<?> invoke(Sequence<?> sequence) {
    return sequence.iterator();
  }
}
