/*
 * Abstract base for a named source of long values supplied by subclasses through value(). It
 * stores an enabled flag, an owning okhttp TaskQueue and a last value that starts at -1, and its
 * string form is its name.
 */
package unnamed;

public abstract class NamedCounter {
  public final boolean enabled;
  public final String name;
  public okhttp3.internal.concurrent.TaskQueue owner;
  public long lastValue;

  public NamedCounter(String name, boolean enabled) {
    name.getClass();
    this.name = name;
    this.enabled = enabled;
    this.lastValue = -1L;
  }

  @Override
  public final String toString() {
    return name;
  }

  public abstract long value();
}
