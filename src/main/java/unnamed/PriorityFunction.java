package unnamed;

/** Gives an item's priority. */
public interface PriorityFunction {
    /**
     * Maps any item to its int priority, the way a ToIntFunction does.
     */
    int applyAsInt(Object o);
}
