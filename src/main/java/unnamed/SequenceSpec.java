package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** A sequence of the initial value, then next of the previous value, until one is null. */
public final class SequenceSpec implements Sequence<Object> {
  public final Function0<?> initial;
  public final Function1<Object, ?> next;

  public SequenceSpec(Function0<?> initial, Function1<Object, ?> next) {
    this.initial = initial;
    this.next = next;
  }

  @Override
  public Iterator<Object> iterator() {
    return new GeneratorIterator(this);
  }
}
