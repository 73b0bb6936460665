/*
 * Views a slice of an int array as a List; set writes through to the shared array, while add and
 * remove throw from AbstractList.
 */
package unnamed;

import java.util.AbstractList;

/** A fixed-size list view of array[start, end). */
public final class IntRangeList extends AbstractList<Integer> {
  public final int start;
  public final int end;
  public final int[] array;

  public IntRangeList(int start, int end, int[] array) {
    this.start = start;
    this.end = end;
    this.array = array;
  }

  @Override
  public Integer get(int index) {
    // Bounds are the slice's, so index 0 reads array[start].
    if (index < 0 || index >= size()) throw new IndexOutOfBoundsException(String.valueOf(index));
    return array[start + index];
  }

  @Override
  public Integer set(int index, Integer value) {
    Integer old = get(index);
    // A null value throws on unboxing, after the bounds check.
    array[start + index] = value;
    return old;
  }

  @Override
  public int size() {
    return end - start;
  }
}
