package unnamed;

/** A function that another function object delegates to. */
public interface FunctionDelegate {}
