package unnamed;

/** A simple type with an enhancement; it behaves as the simple type. */
public final class SimpleAnnotatedType extends SimpleTypeNode implements DelegatingType {
    private final SimpleTypeNode delegate;
    private final KotlinTypeNode enhancement;

    public SimpleAnnotatedType(SimpleTypeNode delegate, KotlinTypeNode enhancement) {
        // Takes the delegate's constructor, arguments and nullability so it reads as the simple
        // type.
        super(delegate.constructor, delegate.arguments, delegate.nullable);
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
