package unnamed;

/** A lock for coroutines; unlock(owner) releases it. */
public final class Mutex {
    public boolean locked;

    public void unlock(Object owner) {
        // Unlocking a mutex that is not locked throws, so a double unlock shows up instead of
        // passing silently.
        if (!locked) {
            throw new IllegalStateException("This mutex is not locked");
        }
        locked = false;
    }
}
