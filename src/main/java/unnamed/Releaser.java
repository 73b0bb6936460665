/*
 * A single-method interface, so a lambda can implement it.
 */
package unnamed;

public interface Releaser {
  void release(Object value);
}
