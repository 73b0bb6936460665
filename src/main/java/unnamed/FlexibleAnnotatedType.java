/*
 * Pairs a flexible type with an enhancement type. The bounds copied from the delegate drive the
 * equality, hashing and printing inherited from FlexibleTypeNode, so the enhancement never changes
 * equality.
 */
package unnamed;

/** A flexible type with an enhancement; it behaves as the flexible type. */
public final class FlexibleAnnotatedType extends FlexibleTypeNode implements DelegatingType {
    private final FlexibleTypeNode delegate;
    private final KotlinTypeNode enhancement;

    public FlexibleAnnotatedType(FlexibleTypeNode delegate, KotlinTypeNode enhancement) {
        super(delegate.lowerBound, delegate.upperBound);
        this.delegate = delegate;
        this.enhancement = enhancement;
    }

    @Override
    public KotlinTypeNode getInner() {
        return enhancement;
    }

    @Override
    public UnwrappedTypeNode getDelegateType() {
        return delegate;
    }
}
