package unnamed;

/** A map of a prop's string values, sized for its entries. */
public final class ValueMap {
    /**
     * Set once in the constructor and never changed afterwards.
     */
    public final int capacity;

    public ValueMap(int capacity) {
        this.capacity = capacity;
    }
}
