/*
 * A single shared set with no elements; AbstractSet derives contains and the rest from the empty
 * iterator and size zero.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The shared empty set. */
public final class EmptyItemSet extends AbstractSet<Object> {
  public static final EmptyItemSet INSTANCE = new EmptyItemSet();

  private EmptyItemSet() {}

  @Override
  public Iterator<Object> iterator() {
    return Collections.emptyIterator();
  }

  @Override
  public int size() {
    return 0;
  }
}
