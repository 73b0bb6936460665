package unnamed;

/** A key that goes back to its pool once it is no longer used. */
public interface PoolableKey {
  /**
   * Returns this key to its pool; it must not be used afterwards.
   */
  void offer();
}
