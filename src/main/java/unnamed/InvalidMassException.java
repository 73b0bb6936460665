package unnamed;

/** Thrown for a mass with no valid unit. */
public class InvalidMassException extends Exception {
  /**
   * A checked exception with a fixed message. No value or unit is carried.
   */
  public InvalidMassException() {
    super("Mass is not valid");
  }
}
