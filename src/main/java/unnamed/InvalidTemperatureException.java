package unnamed;

/** Thrown for a temperature with no valid unit. */
public class InvalidTemperatureException extends Exception {
  /**
   * A checked exception with a fixed message. No value or unit is carried.
   */
  public InvalidTemperatureException() {
    super("Temperature is not valid");
  }
}
