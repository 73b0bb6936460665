package unnamed;

import kotlin.jvm.internal.FunctionBase;

/** A function that knows its arity. */
public interface ArityFunction extends FunctionBase<Object> {}
