/*
 * Three constants, UP, DOWN and NONE, with no fields or behaviour.
 */
package unnamed;

public enum Direction {
  UP,
  DOWN,
  NONE;

  Direction() {}
}
