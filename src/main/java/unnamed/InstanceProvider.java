package unnamed;

/** Gives an instance. */
public interface InstanceProvider {
    /**
     * Whether each call returns a new instance is up to the implementation.
     */
    Object get();
}
