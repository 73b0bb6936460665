package unnamed;

/** A function class kind found by name, with its arity. */
public final class PrefixMatch {
    public final PrefixEntry entry;
    /**
     * The arity read from the class name after the prefix.
     */
    public final int arity;

    public PrefixMatch(PrefixEntry entry, int arity) {
        this.entry = entry;
        this.arity = arity;
    }
}
