package unnamed;

/** Holds the event emitter of a view, if one is set. */
public final class EventDispatcherHolder {
  /**
   * One array, shared by every instance.
   */
  public static final LockHolder[] locks = {new LockHolder()};
  public final DispatcherRef ref;

  public EventDispatcherHolder(DispatcherRef ref) {
    this.ref = ref;
  }
}
