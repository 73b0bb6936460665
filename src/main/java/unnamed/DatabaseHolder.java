package unnamed;

/** The event store and the store of its metrics. */
public final class DatabaseHolder {
    /**
     * Untyped fields; callers cast each store to its own type.
     */
    public final Object eventStore;
    public final Object metricsStore;

    public DatabaseHolder(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
