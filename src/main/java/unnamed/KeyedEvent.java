package unnamed;

/** An event by its key. */
public final class KeyedEvent {
    public final Object key;

    /**
     * equals is not overridden, so two events with equal keys are still unequal.
     */
    public KeyedEvent(Object key) {
        this.key = key;
    }
}
