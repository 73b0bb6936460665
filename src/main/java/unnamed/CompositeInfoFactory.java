package unnamed;

/** Asks its factories in order. */
public final class CompositeInfoFactory implements InfoFactory {
    /**
     * Public and mutable; the order of this array is the order in which the factories are asked.
     */
    public InfoFactory[] factories;
}
