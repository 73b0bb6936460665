package unnamed;

/** How a type is converted, as flags. */
public final class TypeOptions {
    /**
     * Options packed as bits in one int, fixed at construction.
     */
    public final int flags;

    public TypeOptions(int flags) {
        this.flags = flags;
    }
}
