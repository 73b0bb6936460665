package unnamed;

/** Waits on a mutex. */
public final class MutexWaiter {
}
