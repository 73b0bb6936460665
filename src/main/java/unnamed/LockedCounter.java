/*
 * Pairs a mutable int count with its own ReentrantLock; the class never takes the lock, so
 * guarding count is left to callers.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {
  public final ReentrantLock lock;
  public int count;

  public LockedCounter() {
    ReentrantLock reentrantLock = new ReentrantLock();
    this.lock = reentrantLock;
  }

}
