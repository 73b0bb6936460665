package unnamed;

/** A function of one argument. */
public interface FunctionMarker {
  /**
   * Takes and returns Object; callers cast the argument and the result themselves.
   */
  Object invoke(Object p1);
}
