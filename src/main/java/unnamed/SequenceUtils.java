package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequence helpers. */
public final class SequenceUtils {
  private SequenceUtils() {}

  public static <T> List<T> toList(Sequence<T> sequence) {
    return SequencesKt.toList(sequence);
  }

  public static <T> Sequence<T> drop(Sequence<T> sequence, int count) {
    return SequencesKt.drop(sequence, count);
  }

  // The seed, then next of each value until it gives null.
  public static <T> Sequence<T> generate(T seed, Function1<? super T, ? extends T> next) {
    return SequencesKt.generateSequence(seed, next);
  }

  public static int count(Sequence<?> sequence) {
    return SequencesKt.count(sequence);
  }
}
