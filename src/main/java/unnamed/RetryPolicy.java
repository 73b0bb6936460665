package unnamed;

/** How a load is retried. */
public final class RetryPolicy {
}
