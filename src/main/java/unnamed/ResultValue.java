/*
 * Holds one untyped result; ResultNodes treats a List value as many nodes.
 */
package unnamed;

public final class ResultValue {
  public final Object value;

  public ResultValue(Object value) {
    this.value = value;
  }
}
