package unnamed;

/** A type parameter built in steps; initialized tells whether it is complete. */
public abstract class TypeParameterDescriptorImpl implements IndexedDescriptor {
    /**
     * Public and mutable; false by default until it is set.
     */
    public boolean initialized;
}
