/*
 * Three named states of a dismissal: presented, dismissing and dismissed.
 */
package unnamed;

public enum DismissState {
  PRESENTED,
  DISMISSING,
  DISMISSED
}
