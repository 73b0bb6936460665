package unnamed;

/** A request kept in a pool: its payload and listener. */
public final class PooledRequest {
    /**
     * Both fields are mutable, so a pooled instance can be refilled and reused.
     */
    public Object payload;
    public Object listener;
}
