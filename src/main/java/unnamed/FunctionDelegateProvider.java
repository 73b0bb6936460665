package unnamed;

/** A function object that stands for another function, and compares equal by it. */
public interface FunctionDelegateProvider {
  /**
   * Should return the same delegate on every call, because equality relies on it.
   */
  FunctionDelegate getFunctionDelegate();
}
