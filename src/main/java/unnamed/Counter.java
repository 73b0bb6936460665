package unnamed;

/** An int shared with a callback. */
public final class Counter {
    /**
     * Public and mutable, so a callback can change it in place.
     */
    public int value;
}
