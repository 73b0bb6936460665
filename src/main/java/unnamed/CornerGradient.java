/*
 * A GradientSpec aimed at one of four corners, fixed at construction.
 */
package unnamed;

/** A gradient towards a corner. */
public final class CornerGradient extends GradientSpec {
  public enum Corner {
    TOP_RIGHT,
    BOTTOM_RIGHT,
    TOP_LEFT,
    BOTTOM_LEFT
  }

  public final Corner corner;

  public CornerGradient(Corner corner) {
    this.corner = corner;
  }
}
