package unnamed;

/** datatransport's retry delays of one priority, in milliseconds. */
public final class DelayConfig {
    public final long baseDelay;
    /**
     * Milliseconds like baseDelay; both are kept as given.
     */
    public final long maxDelay;

    public DelayConfig(long baseDelay, long maxDelay) {
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
    }
}
