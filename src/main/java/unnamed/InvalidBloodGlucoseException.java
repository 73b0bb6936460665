package unnamed;

/** Thrown for a blood glucose level with no valid unit. */
public class InvalidBloodGlucoseException extends Exception {
  /**
   * A checked exception with a fixed message. No value or unit is carried.
   */
  public InvalidBloodGlucoseException() {
    super("Blood glucose level is not valid");
  }
}
