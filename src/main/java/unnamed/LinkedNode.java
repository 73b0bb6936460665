package unnamed;

import java.util.List;

/** A node of a ring of keys, each with the values kept under it. */
public final class LinkedNode {
  public final Object key;
  public List<Object> values;
  /**
   * A new node is a ring of one that points to itself both ways. values starts null.
   */
  public LinkedNode prev = this;
  public LinkedNode next = this;

  public LinkedNode(Object key) {
    this.key = key;
  }
}
