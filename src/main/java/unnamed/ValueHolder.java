package unnamed;

import kotlin.Lazy;

/** A lazy value: the action runs once, under a lock, on first read. */
public final class ValueHolder implements Lazy<Object> {
  private final SafeLazyValue value;

  public ValueHolder(NoArgAction initializer) {
    // The initializer runs once, under SafeLazyValue's lock.
    this.value = new SafeLazyValue(initializer::invoke);
  }

  @Override
  public Object getValue() {
    return value.get();
  }

  @Override
  public boolean isInitialized() {
    // Initialized once the stored value differs from the uninitialized marker; this read takes no
    // lock.
    return value.value != SafeLazyValue.UNINITIALIZED_VALUE;
  }
}
