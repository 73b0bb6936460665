package unnamed;

import java.lang.reflect.Array;
import java.util.AbstractList;

/** A read-only list view of the array a holder keeps. */
public final class BackedList extends AbstractList<Object> {
  private final TaggedHolder holder;

  public BackedList(TaggedHolder holder) {
    this.holder = holder;
  }

  @Override
  public Object get(int index) {
    // Each call reads holder.primary afresh through java.lang.reflect.Array, so primitive arrays
    // work, with their elements boxed.
    return Array.get(holder.primary, index);
  }

  @Override
  public int size() {
    return Array.getLength(holder.primary);
  }
}
