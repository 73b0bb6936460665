package unnamed;

/** A map made when asked for. */
public final class LazyMap {
    public final NoArgAction supplier;

    /**
     * Only stores the supplier. Nothing here calls it or caches a map.
     */
    public LazyMap(NoArgAction supplier) {
        this.supplier = supplier;
    }
}
