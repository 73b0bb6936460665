package unnamed;

/** The unit of a temperature. */
public enum TemperatureScale {
  /**
   * Ordinals: CELSIUS is 0 and FAHRENHEIT is 1; this enum converts nothing.
   */
  CELSIUS,
  FAHRENHEIT
}
