/*
 * Holds a value and a closed flag; closing only sets the flag, and closeSafely skips null
 * references.
 */
package unnamed;

import java.io.Closeable;

/** A closeable reference to a cached value. */
public class RefHandle implements Closeable {
  public final Object value;
  public boolean closed;

  public RefHandle(Object value) {
    this.value = value;
  }

  @Override
  public void close() {
    closed = true;
  }

  public static void closeSafely(RefHandle reference) {
    if (reference != null) {
      reference.close();
    }
  }
}
