package unnamed;

/** A coroutine suspended on a channel cell. */
public interface SuspendedWaiter {}
