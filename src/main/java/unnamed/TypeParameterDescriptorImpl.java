package unnamed;

/** A type parameter built in steps; G tells whether it is complete. */
public abstract class TypeParameterDescriptorImpl implements IndexedDescriptor {
    public boolean G;
}
