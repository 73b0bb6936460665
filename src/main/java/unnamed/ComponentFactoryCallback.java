package unnamed;

/** Makes a component from the container's others. */
public interface ComponentFactoryCallback {
    /**
     * The argument is used to look up other components that this one depends on.
     */
    Object createComponent(ComponentLookup operation);
}
