package unnamed;

/** A descriptor that can be substituted. */
public interface FunctionDescriptor extends Declaration {
}
