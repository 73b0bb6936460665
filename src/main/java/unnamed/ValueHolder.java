package unnamed;

import kotlin.Lazy;

/** A lazy value: the action runs once, under a lock, on first read. */
public final class ValueHolder implements Lazy<Object> {
  private static final Object UNSET = new Object();
  private NoArgAction initializer;
  private volatile Object value = UNSET;

  public ValueHolder(NoArgAction initializer) {
    this.initializer = initializer;
  }

  @Override
  public Object getValue() {
    Object current = value;
    if (current != UNSET) {
      return current;
    }
    synchronized (this) {
      if (value == UNSET) {
        value = initializer.invoke();
        initializer = null;
      }
      return value;
    }
  }

  @Override
  public boolean isInitialized() {
    return value != UNSET;
  }
}
