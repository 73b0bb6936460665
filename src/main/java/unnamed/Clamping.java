/*
 * Limits a float to the range min to max; if min is above max, min wins.
 */
package unnamed;

public final class Clamping {
  private Clamping() {}

  public static float clamp(float value, float min, float max) {
    return Math.max(min, Math.min(max, value));
  }
}
