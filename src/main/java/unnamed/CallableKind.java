package unnamed;

/** How a callable came to be. */
public enum CallableKind {
    /**
     * ClassKindDescriptor numbers these by ordinal + 1, so keep this order.
     */
    DEFAULT,
    FAKE_OVERRIDE,
    DELEGATION,
    SYNTHESIZED
}
