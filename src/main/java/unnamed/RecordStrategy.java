package unnamed;

/** How a record is converted: by the type descriptor of its class. */
public abstract class RecordStrategy {
    public final Object typeDescriptor;

    /**
     * Typed Object, so each subclass casts the descriptor it expects.
     */
    protected RecordStrategy(Object typeDescriptor) {
        this.typeDescriptor = typeDescriptor;
    }
}
