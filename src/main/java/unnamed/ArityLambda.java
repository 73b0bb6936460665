package unnamed;

import kotlin.jvm.internal.Lambda;

/** A lambda of a given arity. */
public abstract class ArityLambda extends Lambda<Object> {
  /**
   * The arity is the number of parameters the lambda takes.
   */
  public ArityLambda(int arity) {
    super(arity);
  }
}
