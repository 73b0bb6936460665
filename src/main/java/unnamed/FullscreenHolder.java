/*
 * Holds one activity reference, typed as Object and fixed at construction.
 */
package unnamed;

public final class FullscreenHolder {
  public final Object activity;

  public FullscreenHolder(Object activity) {
    this.activity = activity;
  }
}
