/*
 * Immutable pair of a numeric temperature and the scale it is expressed in.
 */
package unnamed;

/** A temperature in a scale. */
public final class TemperatureValue {
  public final double value;
  public final TemperatureScale scale;

  public TemperatureValue(double value, TemperatureScale scale) {
    this.value = value;
    this.scale = scale;
  }
}
