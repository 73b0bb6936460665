/*
 * Holds one untyped layout object, which is set once when it is built.
 */
package unnamed;

public final class LayoutWrapper {
  public final Object layout;

  public LayoutWrapper(Object layout) {
    this.layout = layout;
  }
}
