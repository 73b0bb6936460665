package unnamed;

/** A lock. */
public interface LockHandle {
    /**
     * Each call must be matched by unlock, usually in a finally block, or the lock stays held.
     */
    void lock();

    void unlock();
}
