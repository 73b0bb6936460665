package unnamed;

/** Where a lifecycle stands, in order. */
public enum LifecycleState {
    /**
     * The declaration order is the lifecycle order, and compareTo follows it.
     */
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
