/*
 * Holds one activity reference, typed as Object and fixed at construction.
 */
package unnamed;

public class ActivityHolder {
  public final Object activity;

  public ActivityHolder(Object activity) {
    this.activity = activity;
  }
}
