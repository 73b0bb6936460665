package unnamed;

/** Thrown for a power with no valid unit. */
public class InvalidPowerException extends Exception {
  /**
   * A checked exception with a fixed message. No value or unit is carried.
   */
  public InvalidPowerException() {
    super("Power is not valid");
  }
}
