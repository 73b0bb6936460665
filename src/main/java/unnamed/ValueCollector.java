package unnamed;

/** Collects an annotation array argument's values: kind 0 data or part names, 1 strings. */
public final class ValueCollector implements ArrayVisitor {
    public final Object owner;
    public final int kind;

    /**
     * Both fixed at construction; kind is 0 or 1 as above.
     */
    public ValueCollector(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
