package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a function: arity, owner class, name and JVM signature. */
public class FunctionReferenceBase extends FunctionReferenceImpl implements FunctionDelegate {
  public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
    // All five values are passed unchanged to the Kotlin function reference implementation.
    super(arity, owner, name, signature, flags);
  }
}
