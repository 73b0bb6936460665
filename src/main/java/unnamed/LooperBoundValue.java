package unnamed;

/** A value kept twice, once for the looper of each handler. */
public final class LooperBoundValue {
  public final Object primaryHandler;
  public final Object secondaryHandler;
  public Object primaryValue;
  public Object secondaryValue;

  /**
   * Both copies start as the same value, but each field can be changed later without the other.
   */
  public LooperBoundValue(HandlerHolder primaryHandler, HandlerHolder secondaryHandler, Object value) {
    this.primaryHandler = primaryHandler;
    this.secondaryHandler = secondaryHandler;
    this.primaryValue = value;
    this.secondaryValue = value;
  }
}
