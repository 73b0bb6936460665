/*
 * Holds one function object, typed as Object and fixed at construction.
 */
package unnamed;

public final class FunctionHolder {
  public final Object function;

  public FunctionHolder(Object function) {
    this.function = function;
  }
}
