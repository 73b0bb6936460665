package unnamed;

/** Thrown for an energy with no valid unit. */
public class InvalidEnergyException extends Exception {
  /**
   * A checked exception with a fixed message. No value or unit is carried.
   */
  public InvalidEnergyException() {
    super("Energy is not valid");
  }
}
