package unnamed;

/** Converts a record through its compiled introspection data. */
public final class IntrospectedRecordStrategy extends RecordStrategy {
    /**
     * Adds nothing to RecordStrategy and only passes the descriptor on.
     */
    public IntrospectedRecordStrategy(TypeDescriptor typeDescriptor) {
        super(typeDescriptor);
    }
}
