package unnamed;

/** Owns a lock. */
public final class LockOwner {
    /**
     * A final field, so every thread that synchronizes on it locks the same object.
     */
    public final Object lock = new Object();
}
