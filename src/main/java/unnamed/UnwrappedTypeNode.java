package unnamed;

/** A type that is its own representation: simple or flexible. */
public abstract class UnwrappedTypeNode extends KotlinTypeNode {
    @Override
    public UnwrappedTypeNode unwrap() {
        // Already unwrapped, so unwrap returns this.
        return this;
    }

    public abstract UnwrappedTypeNode makeNullableAsSpecified(boolean nullable);
}
