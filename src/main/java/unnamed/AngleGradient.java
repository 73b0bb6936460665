/*
 * A gradient spec given by a single angle, stored as a double and fixed at construction.
 */
package unnamed;

public final class AngleGradient extends GradientSpec {
  public final double angle;

  public AngleGradient(double angle) {
    this.angle = angle;
  }
}
