package unnamed;

import java.util.Arrays;
import java.util.List;

/** A set of byte sequences to match input against, each by its index. */
public final class SequenceIndex {
  public final List<ByteSequence> values;

  private SequenceIndex(List<ByteSequence> values) {
    this.values = values;
  }

  public static SequenceIndex of(ByteSequence[] values) {
    return new SequenceIndex(Arrays.asList(values.clone()));
  }
}
