package unnamed;

/** An accessibility node provider over a delegate. */
public final class NodeProviderWrapper {
    public final Object delegate;

    public NodeProviderWrapper(Object delegate) {
        this.delegate = delegate;
    }
}
